package unnamed;

import androidx.collection.IntObjectMap;

/** Stand-in for Compose foundation's NearestRangeKeyIndexMap: the keys of the nearest range by index, first at keysStartIndex. */
public final class NearestRangeKeyIndexMap {
    public IntObjectMap map;
    public Object[] keys;
    public int keysStartIndex;
}
