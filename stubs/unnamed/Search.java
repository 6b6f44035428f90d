package unnamed;

/** Stand-in for Compose foundation's interval search: the index of the interval (a Slot in the Bag, by start) holding an item index. */
public final class Search {
    public static int findInterval(int index, Bag intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((Slot) intervals.content[mid]).start <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
