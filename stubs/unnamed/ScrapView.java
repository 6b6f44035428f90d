package unnamed;

import android.view.View;

/** Stands in for RecyclerView's ViewHolder: a list item's view, its adapter position, and whether it was removed. */
public final class ScrapView {
    public final View view;
    public final int position;
    public boolean removed;

    public ScrapView(View view, int position) {
        this.view = view;
        this.position = position;
        // ViewHolder's constructor leaves layout params to the Recycler, which sets them when
        // binding.
        view.setLayoutParams(new RecyclerLayoutParams(this));
    }

    public boolean isRemoved() {
        return removed;
    }

    public int getPosition() {
        return position;
    }
}
