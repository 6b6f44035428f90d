package unnamed;

/** Stand-in for Compose ui-text's TextStyle: the font size in sp and the weight that a text takes from it. */
public final class TextStyleSpec {
    public final float fontSize;
    public final FontWeight fontWeight;

    public TextStyleSpec(float fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
