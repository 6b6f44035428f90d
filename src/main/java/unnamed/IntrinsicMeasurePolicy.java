/*
 * Derives all four intrinsic sizes from the one abstract measure method, so an implementer writes
 * only measure. Each default wraps every child in an IntrinsicWrapper tagged with a bound (Min or
 * Max) and a dimension. It then builds constraints from the size it is given and runs measure
 * through an IntrinsicScopeAdapter that carries the scope's layout direction. Finally it reads the
 * other side from the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int width) {
        // The list is sized to the child count up front, and the index loop keeps the children in
        // their original order.
        ArrayList mapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            mapped.add(new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, 0));
        }
        // The given width is the second argument, with 13 as the last one; height is read back
        // from the result.
        long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
        MeasureScope scope = new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection());
        MeasureResult result = measure(scope, mapped, constraints);
        return result.getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int height) {
        ArrayList mapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            mapped.add(new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, 0));
        }
        // Here the given height is the fourth argument, with 7 as the last one; width is read back
        // from the result.
        long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
        MeasureScope scope = new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection());
        MeasureResult result = measure(scope, mapped, constraints);
        return result.getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int width) {
        ArrayList mapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            // Same steps as maxIntrinsicHeight, except that the children are tagged with the Min
            // bound.
            mapped.add(new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, 0));
        }
        long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
        MeasureScope scope = new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection());
        MeasureResult result = measure(scope, mapped, constraints);
        return result.getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int height) {
        ArrayList mapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            // Same steps as maxIntrinsicWidth, except that the children are tagged with the Min
            // bound.
            mapped.add(new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, 0));
        }
        long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
        MeasureScope scope = new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection());
        MeasureResult result = measure(scope, mapped, constraints);
        return result.getWidth();
    }

    /**
     * Every intrinsic query above calls this with wrapped children, so its result also answers
     * those queries.
     */
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);
}
