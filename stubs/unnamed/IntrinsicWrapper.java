package unnamed;

/**
 * Stand-in for Compose ui's DefaultIntrinsicMeasurable: measuring it asks the child for the chosen
 * intrinsic size (min or max, width or height) against the other dimension's maximum, and gives a
 * placeable of that size (the other side is that maximum when bounded, else 0). The int is the variant tag.
 */
public final class IntrinsicWrapper {
    public final IntrinsicMeasurable measurable;
    public final IntrinsicBound bound;
    public final IntrinsicDimension dimension;

    public IntrinsicWrapper(IntrinsicMeasurable measurable, IntrinsicBound bound, IntrinsicDimension dimension, int tag) {
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }

    public MeasuredChild measure(long constraints) {
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        boolean max = bound == IntrinsicBound.Max;
        if (dimension == IntrinsicDimension.Width) {
            int width = max ? measurable.maxIntrinsicWidth(maxHeight) : measurable.minIntrinsicWidth(maxHeight);
            return new MeasuredChild(width, maxHeight == Integer.MAX_VALUE ? 0 : maxHeight, null);
        }
        int height = max ? measurable.maxIntrinsicHeight(maxWidth) : measurable.minIntrinsicHeight(maxWidth);
        return new MeasuredChild(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth, height, null);
    }
}
