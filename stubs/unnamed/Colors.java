package unnamed;

/**
 * Stand-in for Compose ui-graphics' Color constants and functions (an sRGB colour keeps its ARGB in the
 * high 32 bits): black is Color.Black, unspecified Color.Unspecified, FALLBACK the timeline markers'
 * grey (a guess); fromArgb is Color(Long), withAlpha Color.copy(alpha), modulateAlpha the text
 * drawing's alpha step, toArgb Color.toArgb (for these sRGB colours, the high 32 bits).
 */
public final class Colors {
    public static final long black = 0xff000000L << 32;
    public static final long unspecified = 16L;
    public static final long FALLBACK = 0xff9e9e9eL << 32;

    public static long fromArgb(long argb) {
        return argb << 32;
    }

    /**
     * Treats every colour as sRGB, where Color.copy keeps a colour's own space, such as
     * Unspecified's.
     */
    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        return (((argb & 0xffffffL) | ((long) Math.round(alpha * 255f) << 24))) << 32;
    }

    public static long modulateAlpha(long color, float alpha) {
        return Float.isNaN(alpha) || alpha >= 1f ? color : withAlpha(color, alpha * ((color >>> 56) / 255f));
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    static String hex(long color) {
        return String.format("#%08X", (int) (color >>> 32));
    }
}
