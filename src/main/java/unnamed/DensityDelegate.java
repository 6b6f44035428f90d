/*
 * Wraps a DensityScope so it can serve as a MeasureScope: every density, unit-conversion and
 * layout-result call is answered by the delegate with the arguments unchanged. The constructor
 * also stores the parent LayoutOwner, the HostNode returned by parent.nodeHolder.invoke() and a
 * new LayoutCache, calling LayoutSupport.ensureInitialized before the cache is built.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Measure scope that forwards its density and layout calls to another scope.
 */
public final class DensityDelegate implements MeasureScope {

    /**
     * parent must be non-null, with a nodeHolder whose result is a HostNode; otherwise the
     * constructor throws NullPointerException or ClassCastException.
     */
    public final LayoutOwner parent;
    public final DensityScope delegate;
    public final HostNode host;
    public final LayoutCache cache;

    public DensityDelegate(LayoutOwner parent, DensityScope delegate) {
        this.parent = parent;
        this.delegate = delegate;
        // host is resolved once at construction, so later changes to what nodeHolder returns are
        // not seen here.
        this.host = (HostNode) parent.nodeHolder.invoke();
        LayoutSupport.ensureInitialized();
        this.cache = new LayoutCache();
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final MeasureResult newLayoutWithDispatch(int width, int height, Map alignmentLines, Function1 rulerWrapper, Function1 placementBlock) {
        return delegate.newLayoutWithDispatch(width, height, alignmentLines, rulerWrapper, placementBlock);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final MeasureResult newLayout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return delegate.newLayout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float dp) {
        return delegate.roundToPx(dp);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final float toDp(float px) {
        return delegate.toDp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final long toDpSize(long size) {
        return delegate.toDpSize(size);
    }

    @Override
    public final long toDpSizeFromSize(long dpSize) {
        return delegate.toDpSizeFromSize(dpSize);
    }

    @Override
    public final long toSpFromDp(float dp) {
        return delegate.toSpFromDp(dp);
    }

    @Override
    public final long toSpFromPx(float px) {
        return delegate.toSpFromPx(px);
    }

    @Override
    public final float toDpFromPx(int px) {
        return delegate.toDpFromPx(px);
    }

    @Override
    public final float toPxFromDp(float dp) {
        return delegate.toPxFromDp(dp);
    }

    @Override
    public final float toPxFromSp(long sp) {
        return delegate.toPxFromSp(sp);
    }

    @Override
    public final float toDpFromSp(long sp) {
        return delegate.toDpFromSp(sp);
    }
}
