package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingContinuation(ContinuationOwner owner, Continuation sink) {
        super(sink);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, then re-enters owner.resume with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
