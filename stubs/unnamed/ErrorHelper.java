package unnamed;

/** Stand-in: the failure of a message no handler expects (Media3 throws IllegalStateException). */
public final class ErrorHelper {
    public static void reportUnexpected() {
        throw new IllegalStateException();
    }

    private ErrorHelper() {
    }
}
