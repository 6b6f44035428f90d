package unnamed;

/** Stand-in for Compose ui's PopupPositionProvider: the popup's position (packed x, y) for the anchor, the window size, the direction and the popup size. */
public interface PopupPositionProvider {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
