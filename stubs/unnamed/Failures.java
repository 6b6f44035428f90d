package unnamed;

/** Stand-in: a library's throw helper (a failed require: IllegalArgumentException). */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
