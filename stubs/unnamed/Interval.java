package unnamed;

/** Stand-in for Compose foundation's IntervalList.Interval: start index, size and the interval's content. */
public final class Interval {
    public final int startIndex;
    public final int size;
    public final LazyListInterval value;

    public Interval(int startIndex, int size, LazyListInterval value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
