package unnamed;

/** Stand-in for Compose ui-graphics' Color.toArgb (t0) for sRGB colours, whose ARGB is the high 32 bits. */
public final class en2 {
    public static int t0(long color) {
        return (int) (color >>> 32);
    }
}
