package unnamed;

import android.view.ViewGroup;

/** Stands in for RecyclerView's LayoutParams: a list item's size and the holder of its view. */
public final class RecyclerLayoutParams extends ViewGroup.LayoutParams {
    public final ScrapView holder;

    public RecyclerLayoutParams(ScrapView holder) {
        // The size is fixed here; RecyclerView's LayoutParams takes its size from its arguments
        // and extends MarginLayoutParams.
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
