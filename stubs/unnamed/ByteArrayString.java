package unnamed;

/**
 * Stand-in: protobuf-lite's ByteString.LiteralByteString (package-private in com.google.protobuf), an immutable byte
 * string over a whole array; SubByteString narrows it to a slice.
 */
public abstract class ByteArrayString {
    protected final byte[] bytes;

    protected ByteArrayString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks 0 <= start <= end <= size and gives the range's length. */
    static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    public int getOffset() {
        return 0;
    }

    /** Copies the first count bytes into buffer from index 0. */
    public void copyTo(byte[] buffer, int count) {
        // Protobuf's copyTo(byte[], int) copies every byte and takes the int as the target offset;
        // here the int is the count, copied to index 0.
        System.arraycopy(bytes, getOffset(), buffer, 0, count);
    }
}
