package unnamed;

/**
 * Stand-in for Compose ui's Constraints, packed in a long: min width, max width, min height, max height,
 * 16 bits each from the top, 0xFFFF standing for an unbounded maximum (Integer.MAX_VALUE).
 */
public final class ConstraintsUtil {
    private static final int INFINITY = 0xFFFF;

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask: bit i set takes the default of argument i (0 for a minimum, unbounded for a maximum). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) minWidth = 0;
        if ((mask & 2) != 0) maxWidth = Integer.MAX_VALUE;
        if ((mask & 4) != 0) minHeight = 0;
        if ((mask & 8) != 0) maxHeight = Integer.MAX_VALUE;
        // Each field takes a fixed 16 bits here and nothing is range-checked; Compose sizes its
        // fields by the values and throws on a negative minimum or on a maximum below its minimum.
        return ((long) minWidth << 48) | ((long) field(maxWidth) << 32) | ((long) minHeight << 16) | field(maxHeight);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight, 0);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 48);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 16) & INFINITY;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    /** A packed IntSize (width high, height low) coerced into the constraints. */
    public static long constrain(long constraints, long size) {
        long width = Math.max(minWidth(constraints), Math.min((int) (size >> 32), maxWidth(constraints)));
        long height = Math.max(minHeight(constraints), Math.min((int) size, maxHeight(constraints)));
        return (width << 32) | height;
    }

    public static int maxWidth(long constraints) {
        return value((int) (constraints >>> 32) & INFINITY);
    }

    public static int maxHeight(long constraints) {
        return value((int) constraints & INFINITY);
    }

    private static int field(int max) {
        return max == Integer.MAX_VALUE ? INFINITY : max;
    }

    private static int value(int field) {
        return field == INFINITY ? Integer.MAX_VALUE : field;
    }
}
