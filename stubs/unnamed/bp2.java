package unnamed;

/**
 * Stand-in for Compose ui's geometry Rect: a left, b top, c right, d bottom. offsetBy moves it by a packed Offset,
 * withSize keeps its top-left and takes a packed Size (x or width in the high 32 bits, y or height in the low, as float bits).
 */
public final class bp2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public bp2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public bp2 offsetBy(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new bp2(a + x, b + y, c + x, d + y);
    }

    public bp2 withSize(long size) {
        return new bp2(a, b, a + Float.intBitsToFloat((int) (size >> 32)), b + Float.intBitsToFloat((int) size));
    }
}
