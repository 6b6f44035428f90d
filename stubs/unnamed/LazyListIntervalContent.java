package unnamed;

/** Stand-in for Compose foundation's LazyListIntervalContent: its items as an interval list. */
public final class LazyListIntervalContent {
    public final MutableIntervalList intervals;

    public LazyListIntervalContent(MutableIntervalList intervals) {
        this.intervals = intervals;
    }
}
