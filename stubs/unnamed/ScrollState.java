package unnamed;

/** Stand-in for Compose foundation's ScrollState: the scroll offset in pixels. */
public final class ScrollState {
    public int value;

    public ScrollState(int initial) {
        value = initial;
    }
}
