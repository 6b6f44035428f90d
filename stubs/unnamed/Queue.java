package unnamed;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: its requests, innermost last. */
public final class Queue {
    public final Bag items = new Bag();
}
