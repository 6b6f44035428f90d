package unnamed;

/** Stand-in for Compose foundation's ScrollState: the scroll offset in pixels. */
public final class ScrollPosition {
    public int value;

    public ScrollPosition(int initial) {
        value = initial;
    }
}
