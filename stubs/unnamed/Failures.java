package unnamed;

/** Stand-in: a throw helper that R8 outlined from a library (a failed require: IllegalArgumentException). */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
