package unnamed;

/**
 * Stand-in for material3's theme values as one CompositionLocal value (ShapeKeys): the typography
 * (read as shapes and styles) and the colour scheme (read as state). Nothing provides a theme, so
 * DEFAULT is what the screens read.
 */
public final class ShapeState {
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
        public final long color = 0xffb3261eL << 32;
    }

    public static final ShapeState DEFAULT = new ShapeState();

    public final Typography shapes = new Typography();
    public final Typography styles = shapes;
    public final Typography typography = shapes;
    public final ColorScheme state = new ColorScheme();
    public final ColorScheme value = state;
}
