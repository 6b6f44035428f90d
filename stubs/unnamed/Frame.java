package unnamed;

/** Stand-in for the sized thing whose size ActionTask's kind 16 scales by the density (width and height in dp). */
public final class Frame {
    public final float width;
    public final float height;

    public Frame(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
