package unnamed;

/** Stand-in for Compose foundation's lazy-layout interval content: its items as an interval list. */
public final class Layout {
    public final Array items;

    public Layout(Array items) {
        this.items = items;
    }
}
