package unnamed;

/** Stand-in for Compose ui's geometry Rect: a left, b top, c right, d bottom. */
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
}
