package unnamed;

/** Stand-in for Compose ui-unit's IntRect (left, top, right, bottom in pixels); ba1 is its short name. */
public class AnchorBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    /** The centre, packed: x in the high 32 bits, y in the low. */
    public long packedOrigin() {
        return ((long) ((left + right) / 2) << 32) | (((top + bottom) / 2) & 0xffffffffL);
    }
}
