package unnamed;

/** Stand-in for material3's window-aligned horizontal menu position (no margin): aligned in the window and kept inside it; a menu wider than the window is centred. */
public final class HorizontalOffset implements HorizontalPositionProvider {
    private final HorizontalEdge alignment;

    public HorizontalOffset(HorizontalEdge alignment) {
        this.alignment = alignment;
    }

    @Override
    public int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        if (menuWidth >= windowWidth) {
            return Math.round((windowWidth - menuWidth) / 2f);
        }
        return Math.max(0, Math.min(alignment.align(menuWidth, windowWidth, layoutDirection), windowWidth - menuWidth));
    }
}
