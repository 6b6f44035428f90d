package unnamed;

/** Stand-in: Compose's TextUnit in sp, packed as the unit type (sp = 1) over the float bits. */
public final class TextSizes {
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }

    private TextSizes() {
    }
}
