package unnamed;

/** Stand-in for Compose foundation-layout's PaddingValues: horizontal and vertical padding in dp. */
public final class ContentPadding {
    public final float horizontal;
    public final float vertical;

    public ContentPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
