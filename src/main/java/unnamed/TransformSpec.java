/*
 * An immutable value: all four floats are final public fields set once by the constructor, so any
 * change means building a new instance.
 */
package unnamed;

/** The preview's transform: scale, offset as fractions of the half size, and alpha. */
public final class TransformSpec {
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float alpha;

    public TransformSpec(float scale, float offsetX, float offsetY, float alpha) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
    }
}
