/*
 * The saved state of one suspended ChannelOwner.resume call. On resumption it records send's
 * outcome, flags itself as resumed, and re-enters resume, whose return value goes back to
 * SuspendFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * ChannelOwner.resume's frame: holds its result and label between suspension and resumption.
 */
public final class ChannelOwnerContinuation extends SuspendFrame {

    public final ChannelOwner owner;
    public Object result;
    public int label;

    public ChannelOwnerContinuation(ChannelOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before owner.resume is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        // Passing null as the value is harmless, because case 1 never reads it.
        return this.owner.resume(null, this);
    }
}
