package unnamed;

/** Stand-in for Compose ui's LayoutCoordinates: a node's position in its parent, its size, and whether it is attached. */
public final class LayoutCoordinates {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final boolean attached;

    public LayoutCoordinates(float x, float y, float width, float height, boolean attached) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.attached = attached;
    }
}
