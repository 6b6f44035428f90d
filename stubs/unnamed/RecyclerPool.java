package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/**
 * Stands in for RecyclerView's Recycler: the holder for a position comes from the scrap list when a
 * live one is there, else a new one is made around the view the list creates for that position.
 */
public final class RecyclerPool {
    public final List<ScrapView> scrap = new ArrayList<>();
    private final IntFunction<View> createView;

    public RecyclerPool(IntFunction<View> createView) {
        this.createView = createView;
    }

    /**
     * deadlineNs is ignored; RecyclerView's Recycler also searches its view cache and recycled
     * pool.
     */
    public ScrapView getScrap(int position, long deadlineNs) {
        for (int i = 0; i < scrap.size(); i++) {
            ScrapView holder = scrap.get(i);
            if (!holder.isRemoved() && holder.getPosition() == position) {
                return scrap.remove(i);
            }
        }
        return new ScrapView(createView.apply(position), position);
    }
}
