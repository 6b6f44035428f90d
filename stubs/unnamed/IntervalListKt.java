package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** Stand-in for Compose foundation's IntervalList.kt: the binary search for the interval holding an item index. */
public final class IntervalListKt {
    public static int binarySearch(int index, MutableVector intervals) {
        int low = 0;
        int high = intervals.getSize() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((Interval) intervals.content[mid]).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
