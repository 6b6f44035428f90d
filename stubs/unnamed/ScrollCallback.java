package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for RecyclerView's OnScrollListener: told after its list has scrolled. */
public abstract class ScrollCallback {
    /**
     * RecyclerView's onScrolled also takes dx and dy.
     */
    public void onScrolled(RecyclerView recyclerView) {
    }
}
