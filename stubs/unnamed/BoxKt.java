package unnamed;

/** Stand-in for foundation-layout's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy). */
public final class BoxKt {
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored.
        return new MeasurePolicy("Box");
    }
}
