package unnamed;

/** Stand-in for Compose's R8-merged throw helpers (throwIllegalStateException and its kin). */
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
}
