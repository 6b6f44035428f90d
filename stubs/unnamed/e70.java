package unnamed;

/**
 * Stand-in for an R8-merged holder: foundation's handwriting character tests (S whitespace but
 * not a line break, R whitespace, Q punctuation) and a null check with a message (r).
 */
public final class e70 {
    public static boolean S(int codePoint) {
        return Character.isWhitespace(codePoint) && codePoint != '\n' && codePoint != '\r';
    }

    public static boolean R(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    public static boolean Q(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.START_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION;
    }

    public static void r(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
