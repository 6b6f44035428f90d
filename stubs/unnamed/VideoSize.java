package unnamed;

/** Stand-in: Media3's VideoSize. */
public final class VideoSize {
    public final int width;
    /**
     * Media3's VideoSize also has pixelWidthHeightRatio; this stub has none.
     */
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
