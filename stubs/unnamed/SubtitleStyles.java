package unnamed;

import android.graphics.Color;

/** Stand-in: Media3's CaptionStyleCompat: subtitle colours; DEFAULT is white on black. */
public final class SubtitleStyles {
    /**
     * Media3's style also holds window, edge and typeface settings.
     */
    public static final SubtitleStyles DEFAULT = new SubtitleStyles(Color.WHITE, Color.BLACK);
    public final int foregroundColor;
    public final int backgroundColor;

    public SubtitleStyles(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }
}
