package unnamed;

/**
 * Stand-in for Compose ui's geometry Rect (left, top, right, bottom). offsetBy moves it by a packed Offset,
 * withSize keeps its top-left and takes a packed Size (x or width in the high 32 bits, y or height in the low, as float bits).
 */
public final class GeometryRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public GeometryRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public GeometryRect offsetBy(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new GeometryRect(left + x, top + y, right + x, bottom + y);
    }

    public GeometryRect withSize(long size) {
        return new GeometryRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
