package unnamed;

/**
 * Stand-in for material3's theme values as one CompositionLocal value (ShapeKeys): the typography
 * (read as shapes and styles) and the colour scheme (read as state). LIGHT and DARK hold material3's
 * baseline light and dark schemes; where no theme is provided, DEFAULT (the light one) is read.
 */
public final class ShapeState {
    /**
     * Each style gives only a size and a weight here; material3's type scale styles also set line
     * height and letter spacing.
     */
    public static final class Typography {
        /** The style of the shape chips' labels (labelMedium). */
        public final TextStyleSpec currentShape = new TextStyleSpec(12f, new FontWeight(500));
        /** labelLarge, the menu rows' text. */
        public final TextStyleSpec labelStyle = new TextStyleSpec(14f, new FontWeight(500));
        /** titleSmall, the effect controls' headings. */
        public final TextStyleSpec titleSmall = new TextStyleSpec(14f, new FontWeight(500));
    }

    public static final class ColorScheme {
        /** The error colour, tinting the remove buttons. */
        public final long color;
        /** The background (a Scaffold's container) and the content colour on it. */
        public final long background;
        public final long onBackground;

        ColorScheme(long error, long background, long onBackground) {
            this.color = error << 32;
            this.background = background << 32;
            this.onBackground = onBackground << 32;
        }
    }

    public static final ShapeState LIGHT = new ShapeState(new ColorScheme(0xffb3261eL, 0xfffef7ffL, 0xff1d1b20L));
    public static final ShapeState DARK = new ShapeState(new ColorScheme(0xfff2b8b5L, 0xff141218L, 0xffe6e0e9L));
    public static final ShapeState DEFAULT = LIGHT;

    public final Typography shapes = new Typography();
    public final Typography styles = shapes;
    public final Typography typography = shapes;
    public final ColorScheme state;
    public final ColorScheme value;

    public ShapeState(ColorScheme scheme) {
        this.state = scheme;
        this.value = scheme;
    }
}
