package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: its requests, innermost last. */
public final class BringIntoViewRequestPriorityQueue {
    public final MutableVector requests = new MutableVector(new Object[16], 0);
}
