package unnamed;

/**
 * Stand-in for Compose ui-unit's DpSize, a width and a height in dp packed in a long as float bits (width in the high
 * 32 bits, height in the low): of packs a frame's size, width and height unpack one.
 */
public final class DpSize {
    public static long of(Frame frame) {
        return (long) Float.floatToRawIntBits(frame.width) << 32 | Float.floatToRawIntBits(frame.height) & 0xffffffffL;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
