package unnamed;

/**
 * Stand-in for Compose ui-text's TextStyle: the font size in sp and the weight that a text takes from it,
 * and the colour (with its span style) that a measured text is drawn in.
 */
public final class TextStyleSpec {
    public final float fontSize;
    public final FontWeight fontWeight;
    public final long color;
    public final SpanStyleSpec spanStyle = new SpanStyleSpec();

    public TextStyleSpec(float fontSize, FontWeight fontWeight) {
        this(Colors.unspecified, fontSize, fontWeight);
    }

    /** TextStyle(color, fontSize, fontWeight, ...) in its default-arguments form: the size is a TextUnit; the rest stays at its defaults. */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        // Ignores the defaults mask and the size's unit, unlike TextStyle, which turns defaulted
        // values Unspecified.
        this(color, Float.intBitsToFloat((int) fontSize), fontWeight);
    }

    private TextStyleSpec(long color, float fontSize, FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    public long getColor() {
        return color;
    }
}
