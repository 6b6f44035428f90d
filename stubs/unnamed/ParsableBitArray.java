package unnamed;

/**
 * Stand-in for Media3's ParsableBitArray: reads bits most significant first (bitsLeft, readBits, skipBits, readBit,
 * skipBit).
 */
public final class ParsableBitArray {
    private final byte[] data;
    private int bitPosition;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - bitPosition;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /**
     * No bound check here, unlike Media3, which checks that the position stays within the data.
     */
    public void skipBits(int count) {
        bitPosition += count;
    }

    public boolean readBit() {
        boolean bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1) != 0;
        bitPosition++;
        return bit;
    }

    public void skipBit() {
        bitPosition++;
    }
}
