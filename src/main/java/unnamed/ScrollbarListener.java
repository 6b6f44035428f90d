/*
 * After each RecyclerView scroll, recomputes a FastScrollbar's visibility flags and thumb geometry
 * and updates its state. The state becomes 0 when no bar is needed. It becomes 1 when a bar is
 * needed and the state was 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarListener extends ScrollCallback {
    public final FastScrollbar scrollbar;

    public ScrollbarListener(FastScrollbar scrollbar) {
        this.scrollbar = scrollbar;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int xOffset = recyclerView.computeHorizontalScrollOffset();
        int yOffset = recyclerView.computeVerticalScrollOffset();
        FastScrollbar scrollbar = this.scrollbar;

        int minRange = scrollbar.scrollbarMinRange;
        int offsetRange = scrollbar.recyclerView.computeVerticalScrollRange();
        int offsetExtent = scrollbar.viewHeight;
        // A vertical bar is needed only when the content range exceeds the view height and the
        // view is at least scrollbarMinRange tall.
        scrollbar.needVerticalBar = offsetRange - offsetExtent > 0 && offsetExtent >= minRange;

        int offsetRangeHorizontal = scrollbar.recyclerView.computeHorizontalScrollRange();
        int offsetExtentHorizontal = scrollbar.viewWidth;
        scrollbar.needHorizontalBar = offsetRangeHorizontal - offsetExtentHorizontal > 0 && offsetExtentHorizontal >= minRange;

        if (!scrollbar.needVerticalBar && !scrollbar.needHorizontalBar) {
            if (scrollbar.state != 0) {
                scrollbar.setState(0);
            }
        } else {
            if (scrollbar.needVerticalBar) {
                float verticalExtent = (float) offsetExtent;
                // Example: with a view height of 500, a range of 2000 and an offset of 300, (250 +
                // 300) * 500 / 2000 gives 137.5, truncated to 137.
                scrollbar.verticalThumbCenterY = (int) ((verticalExtent / 2.0f + (float) yOffset) * verticalExtent / (float) offsetRange);
                // With the same numbers, the thumb height is min(500, 250000 / 2000) = 125. The
                // min caps the thumb at the view height.
                scrollbar.verticalThumbHeight = Math.min(offsetExtent, (offsetExtent * offsetExtent) / offsetRange);
            }
            if (scrollbar.needHorizontalBar) {
                float horizontalExtent = (float) offsetExtentHorizontal;
                scrollbar.horizontalThumbCenterX = (int) ((horizontalExtent / 2.0f + (float) xOffset) * horizontalExtent / (float) offsetRangeHorizontal);
                scrollbar.horizontalThumbWidth = Math.min(offsetExtentHorizontal, (offsetExtentHorizontal * offsetExtentHorizontal) / offsetRangeHorizontal);
            }
            int state = scrollbar.state;
            // Any state other than 0 or 1 is left unchanged.
            if (state == 0 || state == 1) {
                scrollbar.setState(1);
            }
        }
    }
}
