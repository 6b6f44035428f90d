package unnamed;

/** Stand-in for an R8-merged holder of kotlin/Guava throw helpers: they never return. */
public final class mz0 {
    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
