package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** Stand-in for Compose foundation's MutableIntervalList: its intervals in order, and the item count they cover. */
public final class MutableIntervalList {
    public final MutableVector intervals = new MutableVector(new Object[16], 0);
    public int size;

    /** Appends an interval of the given size after the last one. */
    public void addInterval(int size, LazyListInterval value) {
        // Unlike Compose, size-0 and negative intervals are kept.
        intervals.add(new Interval(this.size, size, value));
        this.size += size;
    }
}
