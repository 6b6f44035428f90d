package unnamed;

/** Stand-in for Compose ui-unit's IntRect (left, top, right, bottom in pixels). */
public final class ba1 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ba1(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
