package unnamed;

/**
 * Stand-in: the text measurer's layout cache (Compose ui-text's TextLayoutCache), created with its capacity by
 * TextMeasurer: an LruStore (primary) when the capacity is above 0, else one key/value slot.
 */
public final class SizedBuffer {
    public final int capacity;
    public final LruStore primary;
    public Object key;
    public Object value;

    public SizedBuffer(int capacity) {
        this.capacity = capacity;
        this.primary = capacity > 0 ? new LruStore(capacity) : null;
    }
}
