package unnamed;

/** Stand-in: Guava's Preconditions (com.google.common.base), the two checks the encoders call. */
public final class ArgChecks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Unlike Guava, the message does not name the failed bound.
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    private ArgChecks() {
    }
}
