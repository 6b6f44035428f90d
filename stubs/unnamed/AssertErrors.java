package unnamed;

/** Stand-in: the error helpers that R8 merged from libraries (here savedstate's missing-key error). */
public final class AssertErrors {
    private AssertErrors() {
    }

    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No list of the expected type under the key '" + key + "'");
    }
}
