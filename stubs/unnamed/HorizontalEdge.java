package unnamed;

/** Stand-in for Compose ui's Alignment.Horizontal: the offset of size in space. */
public interface HorizontalEdge {
    int align(int size, int space, LayoutDirection layoutDirection);
}
