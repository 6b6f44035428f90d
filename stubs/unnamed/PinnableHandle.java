package unnamed;

/** Stand-in: Compose ui's PinnableContainer and its pinned handle: counts the pins held on an item. */
public class PinnableHandle {
    public int pins;

    public void pin() {
        pins++;
    }

    public void release() {
        pins--;
    }
}
