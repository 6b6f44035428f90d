package unnamed;

/** Stand-in for Compose ui-text's AnnotatedString: text is its text, read as a CharSequence. */
public final class AnnotatedString implements CharSequence {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Gives a plain String slice, where Compose's subSequence gives an AnnotatedString.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
