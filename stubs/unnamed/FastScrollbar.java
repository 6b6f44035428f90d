package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's FastScroller: the thumb geometry and state of a list's fast-scroll
 * bars (state 0 hidden, 1 visible), sized to the list it was made for.
 */
public final class FastScrollbar {
    public final RecyclerView recyclerView;
    public final int scrollbarMinRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVerticalBar;
    public boolean needHorizontalBar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public FastScrollbar(RecyclerView recyclerView, int scrollbarMinRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinRange = scrollbarMinRange;
        this.viewWidth = recyclerView.getWidth();
        this.viewHeight = recyclerView.getHeight();
    }

    public void setState(int state) {
        // Unlike FastScroller, no show or hide animation is scheduled; the state is stored and the
        // list redrawn.
        this.state = state;
        recyclerView.invalidate();
    }
}
