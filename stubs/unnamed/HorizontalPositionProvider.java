package unnamed;

/** Stand-in for material3's MenuPosition.Horizontal: a candidate x for the menu. */
public interface HorizontalPositionProvider {
    int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
