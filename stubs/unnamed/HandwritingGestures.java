package unnamed;

/**
 * Stand-in for Compose foundation's handwriting gesture character tests: isWhitespaceExceptNewline, isWhitespace and
 * isPunctuation of a code point.
 */
public final class HandwritingGestures {
    public static boolean isWhitespaceExceptNewline(int codePoint) {
        return Character.isWhitespace(codePoint) && codePoint != '\n' && codePoint != '\r';
    }

    public static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.START_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION;
    }
}
