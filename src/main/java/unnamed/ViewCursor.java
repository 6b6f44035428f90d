/*
 * Tracks layout-fill progress through adapter positions and hands out the next view: from the
 * recycler when scrapList is null, otherwise from scrapList. After a scrap view is returned,
 * currentPosition jumps to the nearest remaining scrap item along itemDirection, or to -1, rather
 * than stepping by one.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewCursor {
    public boolean isPreLayout;
    public int visibleItemCount;
    public int layoutDirection;
    public int itemDirection;
    public int currentPosition;
    public int availableSpace;
    public int availableAfter;
    public int pageSize;
    public boolean infinite;
    public int scrollingOffset;
    public int extraSpace;
    public List scrapList;

    /**
     * Moves currentPosition to the nearest scrap item that is not removed and lies at or ahead of
     * it along itemDirection, ignoring ignore. If none does, the result is -1. Example: position
     * 5, direction -1; items 3 and 4 give distances 2 and 1, so 4 wins.
     */
    public final void updateCurrentPositionFrom(View ignore) {
        int scrapCount = scrapList.size();
        int closestDistance = Integer.MAX_VALUE;
        View closestScrap = null;
        for (int i = 0; i < scrapCount; i++) {
            ScrapView scrapView = (ScrapView) scrapList.get(i);
            View view = scrapView.view;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
            if (view != ignore && !layoutParams.holder.isRemoved()) {
                int distance = (layoutParams.holder.getPosition() - currentPosition) * itemDirection;
                // A distance of 0 is the best possible match, so the loop stops early there.
                if (distance >= 0 && distance < closestDistance) {
                    closestScrap = view;
                    closestDistance = distance;
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }
        if (closestScrap == null) {
            currentPosition = -1;
        } else {
            currentPosition = ((RecyclerLayoutParams) closestScrap.getLayoutParams()).holder.getPosition();
        }
    }

    public final View nextView(RecyclerPool recycler) {
        if (scrapList != null) {
            return nextViewFromScrapList();
        }
        // On the recycler path, the view at currentPosition is fetched with Long.MAX_VALUE as the
        // second argument, then currentPosition advances by itemDirection; for example, position 5
        // with direction 1 becomes 6.
        View view = recycler.getScrap(currentPosition, Long.MAX_VALUE).view;
        currentPosition += itemDirection;
        return view;
    }

    private View nextViewFromScrapList() {
        int scrapCount = scrapList.size();
        for (int i = 0; i < scrapCount; i++) {
            ScrapView scrapView = (ScrapView) scrapList.get(i);
            View view = scrapView.view;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
            if (!layoutParams.holder.isRemoved() && currentPosition == layoutParams.holder.getPosition()) {
                // Passing the returned view as ignore keeps it from matching its own position at
                // distance 0, so the cursor moves to the next candidate.
                updateCurrentPositionFrom(view);
                return view;
            }
        }
        // null means no non-removed scrap item sits at currentPosition.
        return null;
    }
}
