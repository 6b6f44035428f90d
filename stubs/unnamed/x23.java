package unnamed;

/** Stand-in for androidx.collection's EmptyGroup: the metadata of a map without slots (the sentinel, then empty). */
public final class x23 {
    public static final long[] a = {0x80808080808080ffL};
}
