/*
 * Encodes bytes as two characters each from a 16-character alphabet, using a precomputed table so
 * each byte costs two lookups.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends TextEncoding {
    /**
     * Entries 0 to 255 hold each byte value's high-nibble character and entries 256 to 511 its
     * low-nibble character. For example, byte 171 maps to chars[10] then chars[11].
     */
    public final char[] hexDigits = new char[512];

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        ArgChecks.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; i++) {
            this.hexDigits[i] = chars[i >>> 4];
            this.hexDigits[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // Only the first length bytes are written, and length must lie between 0 and the array
        // length.
        ArgChecks.checkPositionIndexes(0, length, bytes.length);
        for (int i = 0; i < length; i++) {
            // The mask turns a negative byte such as -1 into 255 so it can index the table.
            int value = bytes[i] & 255;
            sb.append(this.hexDigits[value]);
            sb.append(this.hexDigits[value | 256]);
        }
    }
}
