package unnamed;

/**
 * Stand-in for two Compose foundation lazy-layout holders in one shape: an interval list (data: the intervals
 * as a Bag of Slots, offset: the item count) and a nearest-range key index map (data: the key table, items: the keys,
 * offset: the first index).
 */
public final class Array {
    public Object data;
    public Object items;
    public int offset;
}
