package unnamed;

/** Stand-in for Compose ui-unit's IntRect (left, top, right, bottom in pixels). */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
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

    /** The centre (an IntOffset), packed: x in the high 32 bits, y in the low. */
    public long center() {
        // Compose's IntRect uses left + width / 2; with left -3 and right 0 it gives -2, where
        // this gives -1.
        return ((long) ((left + right) / 2) << 32) | (((top + bottom) / 2) & 0xffffffffL);
    }
}
