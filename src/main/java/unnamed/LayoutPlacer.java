/*
 * Placement callback that positions children measurables[fromIndex, toIndex) one by one. Each
 * child's first coordinate is a shared base offset plus an offset from its cross-axis alignment
 * within layoutWidth. The second coordinate comes from mainAxisPositions, indexed relative to
 * fromIndex. The base offset is xs[startIndex], or 0 when xs is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final int[] xs;
    public final int startIndex;
    public final int fromIndex;
    public final int toIndex;
    public final MeasuredChild[] measurables;
    public final ChildMeasurer measurer;
    public final int layoutWidth;
    public final LayoutDirection layoutDirection;
    public final int[] mainAxisPositions;

    public LayoutPlacer(
            final int[] xs,
            final int startIndex,
            final int fromIndex,
            final int toIndex,
            final MeasuredChild[] measurables,
            final ChildMeasurer measurer,
            final int layoutWidth,
            final LayoutDirection layoutDirection,
            final int[] mainAxisPositions
    ) {
        this.xs = xs;
        this.startIndex = startIndex;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.measurables = measurables;
        this.measurer = measurer;
        this.layoutWidth = layoutWidth;
        this.layoutDirection = layoutDirection;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override public final Object invoke(final Object object) {
        PlacementReceiver receiver = (PlacementReceiver) object;
        // e.g. xs = {0, 120} with startIndex 1 gives a base of 120 for every child in this range.
        int x = xs != null ? xs[startIndex] : 0;
        int i = fromIndex;
        int toIndex = this.toIndex;
        for (; i < toIndex; i++) {
            MeasuredChild placeable = measurables[i];

            Object parentData = placeable.getParentData();

            // Parent data of any other type, or none, counts as no alignment and falls through to
            // the measurer's default.
            ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            CrossAlignment alignment = childData != null ? childData.crossAxisAlignment : null;
            int width = placeable.getMeasuredWidth();
            // falls back to the measurer's alignment when the child sets none
            final CrossAlignment childAlignment = alignment != null ? alignment : measurer.defaultAlignment;
            // e.g. if the alignment returns 100 for a 100-wide child in a 300-wide layout, a base
            // of 120 places that child at 220.
            int childCrossStart = childAlignment.align(
                    layoutWidth,
                    width,
                    layoutDirection
            );

            PlacementReceiver.place(
                    receiver,
                    placeable,
                    x + childCrossStart,
                    mainAxisPositions[i - fromIndex]
            );
        }
        return Unit.INSTANCE;
    }
}
