package unnamed;

/** Stand-in for Compose ui-unit's TextUnit: b is the type (1L << 32 sp, 2L << 32 em), c the value. */
public final class cs3 {
    public static long b(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
