package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose foundation's bring-into-view Request: the child's bounds provider and the caller waiting on it. */
public final class Entry {
    public final Callback bounds;
    public final Continuation continuation;

    public Entry(Callback bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
