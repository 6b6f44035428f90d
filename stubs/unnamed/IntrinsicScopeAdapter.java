package unnamed;

/** Stand-in for Compose ui's IntrinsicsMeasureScope: the measure scope of an intrinsic query, with the asking scope's density. */
public final class IntrinsicScopeAdapter implements MeasureScope {
    public final IntrinsicScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicScopeAdapter(IntrinsicScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    public float getDensity() {
        return scope.getDensity();
    }

    public float getFontScale() {
        return scope.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }
}
