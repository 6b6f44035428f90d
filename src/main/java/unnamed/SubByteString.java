/*
 * Exposes a window of length bytes that starts at offset in the array given to the constructor.
 * checkRange first verifies that the window fits inside the array.
 */
package unnamed;

public final class SubByteString extends ByteArrayString {
    public final int offset;
    public final int length;

    public SubByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteArrayString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.length;
        // The single test is negative when i < 0 or when i >= length. For example, with length 4
        // and i = 4, (4 - 5) | 4 = -1.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(SharedHelpers.prefixedMessage(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(SharedHelpers.rangeMessage(i, length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(byte[] buffer, int count) {
        // Copies count bytes from the start of the window; count is not checked against length
        // here.
        System.arraycopy(this.bytes, this.offset, buffer, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte unsafeByteAt(int i) {
        // Unlike byteAt, performs no bounds check against the window.
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
