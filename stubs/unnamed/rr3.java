package unnamed;

/** Stand-in for Compose ui-text's TextRange helpers: d is the length; c the zero range. */
public final class rr3 {
    public static final int c = 0;

    public static int d(long range) {
        return Math.abs((int) (range & 0xffffffffL) - (int) (range >> 32));
    }
}
