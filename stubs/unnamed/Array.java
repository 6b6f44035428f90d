package unnamed;

/**
 * Stand-in for a Compose foundation lazy-layout holder that R8 gave one shape: an interval list (data: the intervals
 * as a Bag of Slots, offset: the item count) and a nearest-range key index map (data: the key table, items: the keys,
 * offset: the first index).
 */
public final class Array {
    public Object data;
    public Object items;
    public int offset;
}
