package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's ContentInViewNode.Request: the child's bounds provider and the caller waiting on it. */
public final class BringIntoViewRequest {
    public final Function0 bounds;
    public final Continuation continuation;

    public BringIntoViewRequest(Function0 bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
