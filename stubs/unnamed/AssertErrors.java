package unnamed;

/** Stand-in: library error helpers (here savedstate's missing-key error). */
public final class AssertErrors {
    private AssertErrors() {
    }

    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No list of the expected type under the key '" + key + "'");
    }
}
