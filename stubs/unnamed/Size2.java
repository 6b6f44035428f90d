package unnamed;

/** Stand-in for an R8 holder giving a frame's size as a packed Size (width in the high 32 bits, height in the low, as float bits). */
public final class Size2 {
    public static long sizeOf(Frame frame) {
        return (long) Float.floatToRawIntBits(frame.width) << 32 | Float.floatToRawIntBits(frame.height) & 0xffffffffL;
    }
}
