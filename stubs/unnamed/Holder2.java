package unnamed;

/** Stand-in for Compose foundation's lazy-list state as its item provider reads it: the nearest-range state. */
public final class Holder2 {
    public final RangeState rangeState;

    public Holder2(RangeState rangeState) {
        this.rangeState = rangeState;
    }

    /** LazyLayoutNearestRangeState: its state holds the nearest range (a Range). */
    public static final class RangeState {
        public final Object state;

        public RangeState(Object state) {
            this.state = state;
        }
    }
}
