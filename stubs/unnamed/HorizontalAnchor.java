package unnamed;

/** Stand-in for material3's anchor-aligned horizontal menu position: the menu's menuAlignment edge on the anchor's anchorAlignment edge, moved by offset (mirrored right to left). */
public final class HorizontalAnchor implements HorizontalPositionProvider {
    private final HorizontalEdge menuAlignment;
    private final HorizontalEdge anchorAlignment;
    private final int offset;

    public HorizontalAnchor(HorizontalEdge menuAlignment, HorizontalEdge anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        return anchorBounds.left + anchorAlignment.align(0, anchorBounds.width(), layoutDirection) - menuAlignment.align(0, menuWidth, layoutDirection)
                + (layoutDirection == LayoutDirection.Ltr ? offset : -offset);
    }
}
