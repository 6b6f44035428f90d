/*
 * A suspend method in continuation-passing form with two steps: label 0 starts deferred.await, and
 * label 1 takes its result when the frame is resumed. Either way the deferred's value is returned,
 * or its exception is rethrown by throwOnFailure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * A ContinuationOwner resumed with its deferred value: resume suspends in DeferredOwnerContinuation until the deferred
 * completes, then gives that value (the value passed in is not used).
 */
public final class DeferredOwner implements ContinuationOwner {
    private final Deferred<Object> deferred;

    public DeferredOwner(Deferred<Object> deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object resume(Object value, Continuation<Object> continuation) {
        DeferredOwnerContinuation frame = null;
        // Only a DeferredOwnerContinuation with the sign bit set is this call's own frame; the bit
        // is cleared to leave the step number.
        if (continuation instanceof DeferredOwnerContinuation) {
            frame = (DeferredOwnerContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            // The frame keeps this owner so that invokeSuspend can call resume again on the same
            // instance.
            frame = new DeferredOwnerContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = deferred.await(frame);
                // COROUTINE_SUSPENDED goes back up unchanged, and the value arrives later through
                // the frame's resume.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
