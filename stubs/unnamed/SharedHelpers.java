package unnamed;

/** Stand-in: an R8-merged holder of message builders: a prefix and a number, or a prefix, two numbers and a separator. */
public final class SharedHelpers {
    public static String prefixedMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String rangeMessage(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    private SharedHelpers() {
    }
}
