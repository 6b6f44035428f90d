package unnamed;

/** Stand-in for Compose foundation's IntervalList.Interval: start index, size and the interval's content. */
public final class Slot {
    public final int start;
    public final int size;
    public final Content content;

    public Slot(int start, int size, Content content) {
        this.start = start;
        this.size = size;
        this.content = content;
    }

    /** LazyLayoutIntervalContent.Interval: its key factory (index within the interval to key), or null. */
    public static final class Content {
        public final Object key;

        public Content(Object key) {
            this.key = key;
        }
    }
}
