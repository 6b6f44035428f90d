package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib, internal to Kotlin source), the
 * base of a compiled suspend function's frame, bridged for the hand-written frames (CollectorContinuation, ...).
 */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
