/*
 * A ViewGroup that opts out of the normal layout pass. It measures to 0 by 0, ignores layout
 * requests, returns null from invalidateChildInParent and reports zero children. Subclasses can
 * still draw a child through drawChildWithTransform, whose transform is converted to a Canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class FrozenLayoutGroup extends ViewGroup {
    public FrozenLayoutGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
        // do nothing
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {

    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    /**
     * Not final, unlike the other overrides, so subclasses may report their own count.
     */
    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawChildWithTransform(Transformation transform, View child, long drawingTime) {
        super.drawChild(ViewTransforms.toCanvas(transform), child, drawingTime);
    }
}
