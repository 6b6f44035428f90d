package unnamed;

/** Stand-in for material3's anchor-aligned vertical menu position: the menu's menuAlignment edge on the anchor's anchorAlignment edge, moved by offset. */
public final class VerticalAnchor implements VerticalPositionProvider {
    private final VerticalEdge menuAlignment;
    private final VerticalEdge anchorAlignment;
    private final int offset;

    public VerticalAnchor(VerticalEdge menuAlignment, VerticalEdge anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int position(IntRect anchorBounds, long windowSize, int menuHeight) {
        return anchorBounds.top + anchorAlignment.align(0, anchorBounds.height()) - menuAlignment.align(0, menuHeight) + offset;
    }
}
