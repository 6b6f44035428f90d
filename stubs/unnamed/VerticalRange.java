package unnamed;

/** Stand-in for material3's window-aligned vertical menu position: aligned in the window and kept margin inside it; a menu taller than that is centred. */
public final class VerticalRange implements VerticalPositionProvider {
    private final VerticalEdge alignment;
    private final int margin;

    public VerticalRange(VerticalEdge alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public int position(IntRect anchorBounds, long windowSize, int menuHeight) {
        int windowHeight = (int) windowSize;
        if (menuHeight >= windowHeight - 2 * margin) {
            return Math.round((windowHeight - menuHeight) / 2f);
        }
        return Math.max(margin, Math.min(alignment.align(menuHeight, windowHeight), windowHeight - margin - menuHeight));
    }
}
