/*
 * A plain mutable holder; nothing checks that pixels matches width and height.
 */
package unnamed;

/**
 * One RGBA frame from the native core: width x height x 4 bytes, row by row, and its time.
 */
public final class RustImage {
    public int width;
    public int height;
    public byte[] pixels;
    public long timestampUs;
}
