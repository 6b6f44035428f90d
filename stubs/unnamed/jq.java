package unnamed;

/** Stand-in for foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy). */
public final class jq {
    public static nr1 d(Object alignment, boolean propagateMinConstraints) {
        return new nr1("Box");
    }
}
