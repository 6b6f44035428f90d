package unnamed;

/** Stand-in for Compose foundation's default lazy key: built from an item's index. */
public final class Placeholder {
    public final int index;

    public Placeholder(int index) {
        this.index = index;
    }
}
