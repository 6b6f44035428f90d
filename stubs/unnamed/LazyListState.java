package unnamed;

/** Stand-in for Compose foundation's LazyListState as its item provider reads it: the nearest-range state. */
public final class LazyListState {
    public final LazyLayoutNearestRangeState rangeState;

    public LazyListState(LazyLayoutNearestRangeState rangeState) {
        this.rangeState = rangeState;
    }

    /** Compose foundation's LazyLayoutNearestRangeState: its state holds the nearest range (an IntRange). */
    public static final class LazyLayoutNearestRangeState {
        public final Object state;

        public LazyLayoutNearestRangeState(Object state) {
            this.state = state;
        }
    }
}
