package unnamed;

/**
 * Stand-in for Compose ui-text's TextRange, packed in a long (start in the high 32 bits, end in the low 32): of is
 * TextRange(start, end), length its length; ZERO the zero range.
 */
public final class TextRange {
    public static final int ZERO = 0;

    /**
     * Unlike Compose, negative bounds are not rejected.
     */
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int length(long range) {
        return Math.abs((int) (range & 0xffffffffL) - (int) (range >> 32));
    }
}
