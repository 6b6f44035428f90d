package unnamed;

/** Stand-in for Compose ui's Alignment.Vertical: the offset of size in space. */
public interface VerticalEdge {
    int align(int size, int space);
}
