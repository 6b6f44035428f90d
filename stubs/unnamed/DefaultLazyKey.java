package unnamed;

/** Stand-in for Compose foundation's DefaultLazyKey: the key of an item that gives none, built from its index. */
public final class DefaultLazyKey {
    /**
     * Compares by identity; Compose compares by index.
     */
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }
}
