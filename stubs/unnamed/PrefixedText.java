package unnamed;

/** Stand-in: the string concatenations that R8 outlined from Kotlin string templates ("s:$name", "i:$ordinal"). */
public final class PrefixedText {
    private PrefixedText() {
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
