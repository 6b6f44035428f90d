package unnamed;

/**
 * Stand-in for Media3's ParsableBitArray: reads bits most significant first. b bits left, g read
 * n bits, o skip n bits, f read one bit, n skip one bit.
 */
public final class ku {
    private final byte[] data;
    private int bitPosition;

    public ku(byte[] data) {
        this.data = data;
    }

    public int b() {
        return data.length * 8 - bitPosition;
    }

    public int g(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (f() ? 1 : 0);
        }
        return value;
    }

    public void o(int count) {
        bitPosition += count;
    }

    public boolean f() {
        boolean bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1) != 0;
        bitPosition++;
        return bit;
    }

    public void n() {
        bitPosition++;
    }
}
