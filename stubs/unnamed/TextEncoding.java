package unnamed;

import java.io.IOException;

/**
 * Stand-in: Guava's BaseEncoding.StandardBaseEncoding (package-private in com.google.common.io): an encoding over an
 * alphabet with an optional padding character; subclasses write bytes as text.
 */
public abstract class TextEncoding {
    public final Alphabet alphabet;
    public final Character paddingChar;

    protected TextEncoding(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encode(StringBuilder target, byte[] bytes, int length) throws IOException;
}
