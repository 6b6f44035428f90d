/*
 * Holds the two colour values the app reads from the theme, packed as Compose colour longs, with
 * fixed light and dark instances. MaterialTheme's composition local hands out LIGHT unless a
 * provider supplies another.
 */
package unnamed;

/**
 * material3's MaterialTheme.Values as the app reads them: its colour scheme (surfaceContainer the bar surface,
 * surfaceContainerLow the sheet container), as Compose colours (ARGB in the high 32 bits).
 */
public final class MaterialThemeValues {
    public static final class ColorScheme {
        public final long surfaceContainer;
        public final long surfaceContainerLow;

        public ColorScheme(long surfaceContainer, long surfaceContainerLow) {
            this.surfaceContainer = surfaceContainer;
            this.surfaceContainerLow = surfaceContainerLow;
        }
    }

    /** material3's baseline light and dark surfaceContainer and surfaceContainerLow. */
    public static final MaterialThemeValues LIGHT = new MaterialThemeValues(new ColorScheme(0xfff3edf7L << 32, 0xfff7f2faL << 32));
    /**
     * Each hex literal is a 32-bit ARGB value; shifting it left by 32 moves it into the high half
     * and leaves the low 32 bits zero.
     */
    public static final MaterialThemeValues DARK = new MaterialThemeValues(new ColorScheme(0xff211f26L << 32, 0xff1d1b20L << 32));

    public final ColorScheme colorScheme;

    public MaterialThemeValues(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }
}
