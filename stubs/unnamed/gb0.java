package unnamed;

/** Stand-in for an R8-merged holder of throw helpers: they never return. */
public final class gb0 {
    public static void i(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void h(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
