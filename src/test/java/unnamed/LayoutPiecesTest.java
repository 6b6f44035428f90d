/*
 * Tests layout helpers on hand-built inputs. An IntrinsicMeasurePolicy answers intrinsic queries
 * by running its measure lambda over wrapped children. A LayoutPlacer positions a column's
 * children, a DensityDelegate forwards unit conversions, and MaxValueSupplier reads a list of
 * measured items. Children are anonymous IntrinsicMeasurable objects with fixed sizes, and
 * ScopeAt2 fixes density 2 and font scale 1.5, so every expected value follows by simple
 * arithmetic.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class LayoutPiecesTest {
    /** A child with fixed intrinsic sizes. */
    private static IntrinsicMeasurable child(int width, int height) {
        // Min and max intrinsics ignore the given extent, so any query returns this child's fixed
        // size.
        return new IntrinsicMeasurable() {
            public int minIntrinsicWidth(int h) {
                return width;
            }

            public int maxIntrinsicWidth(int h) {
                return width;
            }

            public int minIntrinsicHeight(int w) {
                return height;
            }

            public int maxIntrinsicHeight(int w) {
                return height;
            }
        };
    }

    /**
     * Density 2 and font scale 1.5 keep px, dp and sp conversions easy to check by hand.
     */
    private static final class ScopeAt2 implements DensityScope {
        public float getDensity() {
            return 2f;
        }

        public float getFontScale() {
            return 1.5f;
        }

        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }
    }

    @Test
    public void intrinsicSizesMeasureTheChildrenOnce() {
        // Holds the constraints the intrinsic query builds for measure, read back later through
        // ConstraintsUtil.
        long[] seen = new long[1];
        // A box: as wide and as high as its largest child.
        IntrinsicMeasurePolicy box = (scope, measurables, constraints) -> {
            seen[0] = constraints;
            int width = 0;
            int height = 0;
            for (Object m : measurables) {
                // Each measurable arrives as an IntrinsicWrapper, and its measured width and
                // height come from the child's intrinsic size.
                MeasuredChild placeable = ((IntrinsicWrapper) m).measure(constraints);
                width = Math.max(width, placeable.getMeasuredWidth());
                height = Math.max(height, placeable.getMeasuredHeight());
            }
            return scope.newLayout(width, height, Collections.emptyMap(), p -> null);
        };
        List children = Arrays.asList(child(30, 40), child(90, 70));
        assertEquals(70, box.maxIntrinsicHeight(new ScopeAt2(), children, 120));
        // A max-intrinsic-height query sets the max width to the given 120 and leaves the height
        // unbounded.
        assertEquals(120, ConstraintsUtil.maxWidth(seen[0]));
        assertEquals(Integer.MAX_VALUE, ConstraintsUtil.maxHeight(seen[0]));
        assertEquals(90, box.minIntrinsicWidth(new ScopeAt2(), children, 50));
        // A min-intrinsic-width query bounds the height by 50 instead; the width is 90, from the
        // wider child.
        assertEquals(50, ConstraintsUtil.maxHeight(seen[0]));
        // With no children the loop never runs and the layout is 0 × 0.
        assertEquals(0, box.maxIntrinsicHeight(new ScopeAt2(), Collections.emptyList(), 120));
    }

    @Test
    public void columnPlacerPutsChildrenOnMainAndCrossAxes() {
        MeasuredChild first = new MeasuredChild(100, 50, null);
        ChildLayoutData ownStart = new ChildLayoutData();
        ownStart.crossAxisAlignment = new CrossAlignment(-1f);
        MeasuredChild second = new MeasuredChild(200, 40, null);
        MeasuredChild third = new MeasuredChild(100, 30, ownStart);
        // The column is 300 wide, centres children by default, and takes 0, 50 and 90 as the
        // children's main-axis positions.
        LayoutPlacer placer = new LayoutPlacer(null, 0, 0, 3, new MeasuredChild[] {first, second, third},
                new ChildMeasurer(new CrossAlignment(0f)), 300, LayoutDirection.Ltr, new int[] {0, 50, 90});
        placer.invoke(new PlacementReceiver(LayoutDirection.Ltr));
        // Centring gives (300 − 100) / 2 = 100 and (300 − 200) / 2 = 50; the third child's own
        // alignment of −1 puts it at 0.
        assertEquals(Arrays.asList(100, 0), Arrays.asList(first.x, first.y));
        assertEquals(Arrays.asList(50, 50), Arrays.asList(second.x, second.y));
        assertEquals(Arrays.asList(0, 90), Arrays.asList(third.x, third.y));
    }

    @Test
    public void densityDelegateForwardsToItsScope() {
        DensityDelegate delegate = new DensityDelegate(new LayoutOwner(() -> new HostNode() { }), new ScopeAt2());
        assertEquals(2f, delegate.getDensity(), 0f);
        // 10 × 2 = 20 px; 30 / 2 = 15 dp; 10 sp × 1.5 × 2 = 30 px.
        assertEquals(20, delegate.roundToPx(10f));
        assertEquals(15f, delegate.toDp(30f), 0f);
        assertEquals(30f, delegate.toPxFromSp(Density.sp(10f)), 0f);
        // DensityImpl compares by value.
        assertEquals(new DensityImpl(2f, 1.5f), new DensityImpl(2f, 1.5f));
    }

    @Test
    public void maxValueOfTheItems() {
        ListHolder holder = new ListHolder();
        // With no items the result is 0.
        assertEquals(0f, (Float) new MaxValueSupplier(holder, 0).invoke(), 0f);
        for (float v : new float[] {2f, 5f, 5f}) {
            // Each item holds v in its first element and 10 − v in the nested element's second
            // field.
            holder.items.add(new MeasuredItem(new MeasuredItem.Element(v, 0f, new MeasuredItem.Element(0f, 10 - v, null))));
        }
        assertEquals(5f, (Float) new MaxValueSupplier(holder, 0).invoke(), 0f);
        // Index 0 gives the largest v, 5; index 1 gives the largest 10 − v, which is 8 from v = 2;
        // the repeated 5 changes nothing.
        assertEquals(8f, (Float) new MaxValueSupplier(holder, 1).invoke(), 0f);
    }
}
