package unnamed;

/** Stand-in for Compose ui's Alignment constants: Start, End, Top, Bottom, CenterVertically, and AbsoluteAlignment's Left and Right. */
public final class Alignments {
    public static final HorizontalEdge START = (size, space, direction) -> direction == LayoutDirection.Ltr ? 0 : space - size;
    public static final HorizontalEdge END = (size, space, direction) -> direction == LayoutDirection.Ltr ? space - size : 0;
    public static final HorizontalEdge LEFT = (size, space, direction) -> 0;
    public static final HorizontalEdge RIGHT = (size, space, direction) -> space - size;
    public static final VerticalEdge TOP = (size, space) -> 0;
    public static final VerticalEdge BOTTOM = (size, space) -> space - size;
    public static final VerticalEdge CENTER = (size, space) -> Math.round((space - size) / 2f);

    /** Alignment.Start, Alignment.Top and Alignment.CenterVertically as the export panel names them. */
    public static final HorizontalAlignment start = new HorizontalAlignment();
    public static final VerticalAlignment top = new VerticalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
}
