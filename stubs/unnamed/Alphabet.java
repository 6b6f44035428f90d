package unnamed;

/** Stand-in: Guava's BaseEncoding.Alphabet (package-private in com.google.common.io): the characters of an encoding. */
public final class Alphabet {
    public final char[] chars;

    /**
     * Unchecked here, whereas Guava rejects lengths that are not a power of two and repeated
     * characters.
     */
    public Alphabet(char[] chars) {
        this.chars = chars;
    }
}
