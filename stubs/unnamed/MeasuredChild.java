package unnamed;

/** Stand-in for Compose ui's Placeable: a measured child with its parent data and, once placed, its position. */
public class MeasuredChild {
    public final int width;
    public final int height;
    public final Object parentData;
    public int x;
    public int y;

    public MeasuredChild(int width, int height, Object parentData) {
        this.width = width;
        this.height = height;
        this.parentData = parentData;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    public Object getParentData() {
        return parentData;
    }
}
