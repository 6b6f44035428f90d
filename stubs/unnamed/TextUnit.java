package unnamed;

/** Stand-in for Compose ui-unit's TextUnit, packed in a long: getType is the type (1L << 32 sp, 2L << 32 em), getValue the value. */
public final class TextUnit {
    public static long getType(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
