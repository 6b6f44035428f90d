package unnamed;

/** Stand-in: Compose's TextStyle as the controller builds its subtitle style (colour, size, weight, and three packed extras). */
public final class SubtitleTextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public SubtitleTextStyle(long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
