/*
 * A list of paged entries with a movable offset. positionOf finds an anchor's entry and gives -1
 * when it is absent.
 */
package unnamed;

import java.util.ArrayList;

/** The entries loaded so far; offset counts those kept before the reload point. */
public final class LoadedEntries extends ArrayList<PagedEntry> {
    public int offset;

    public int positionOf(ReloadAnchor found) {
        return indexOf(found.entry);
    }

    public void moveTo(int delta) {
        offset += delta;
    }
}
