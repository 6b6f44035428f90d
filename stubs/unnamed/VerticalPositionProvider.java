package unnamed;

/** Stand-in for material3's MenuPosition.Vertical: a candidate y for the menu. */
public interface VerticalPositionProvider {
    int position(IntRect anchorBounds, long windowSize, int menuHeight);
}
