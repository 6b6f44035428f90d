package unnamed;

/** Stand-in for Compose ui's packed Size getters (width from the high 32 bits, height from the low). */
public final class Offset2 {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
