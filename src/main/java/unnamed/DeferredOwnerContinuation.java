/*
 * Holds DeferredOwner.resume's step between calls: label is 1 once the await has started, result
 * carries the deferred's outcome into the resumed call, and owner is the instance that resume runs
 * on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredOwnerContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public final DeferredOwner owner;

    public DeferredOwnerContinuation(DeferredOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * DeferredOwner.resume's frame: stores the result and sets the sign bit of label, then re-enters
     * owner.resume with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
