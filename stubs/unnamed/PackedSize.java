package unnamed;

/** Stand-in for Compose ui-unit's IntSize comparison (equals on the packed width and height). */
public final class PackedSize {
    public static boolean sameAs(long size, long other) {
        return size == other;
    }
}
