package unnamed;

/** Stand-in: a hash step: (hash + the string's hash) times the multiplier. */
public final class HashUtil {
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    private HashUtil() {
    }
}
