package unnamed;

import java.util.ArrayList;

/** The entries loaded so far; offset counts those kept before the reload point. */
public final class Store extends ArrayList<Entry2> {
    public int offset;

    public int positionOf(Found2 found) {
        return indexOf(found.entry);
    }

    public void moveTo(int delta) {
        offset += delta;
    }
}
