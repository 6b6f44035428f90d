package unnamed;

/** Stand-in: Compose's Color as an ARGB long; FOREGROUND white, BACKGROUND black. */
public final class UiColor {
    /**
     * Unlike Compose, ARGB sits in the low 32 bits.
     */
    public static final long FOREGROUND = 0xFFFFFFFFL;
    public static final long BACKGROUND = 0xFF000000L;
    public final long value;

    public UiColor(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
