package unnamed;

/** Stand-in for Compose's R8-merged throw helpers (throwIllegalStateException and its kin; report is check's failure). */
public final class Logger2 {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
