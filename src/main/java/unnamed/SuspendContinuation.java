package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the result and label of a suspended call in owner between suspension and resumption.
 */
public final class SuspendContinuation extends SuspendFrame {

    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation(ContinuationOwner continuationOwner, Continuation continuationCreate) {
        super(continuationCreate);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before owner.resume is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
