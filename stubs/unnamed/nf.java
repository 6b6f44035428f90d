package unnamed;

/** Stand-in for Compose ui-text's AnnotatedString: i is its text, read as a CharSequence. */
public final class nf implements CharSequence {
    public final String i;

    public nf(String i) {
        this.i = i;
    }

    @Override
    public int length() {
        return i.length();
    }

    @Override
    public char charAt(int index) {
        return i.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return i.subSequence(start, end);
    }

    @Override
    public String toString() {
        return i;
    }
}
