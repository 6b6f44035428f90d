/*
 * Written in continuation-passing form. frame.label is 0 on the first call and 1 on the resume
 * after yield. Anything needed after the suspension lives in the frame, because locals are lost
 * once COROUTINE_SUSPENDED is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

/**
 * dispatch is a suspend function written out with its frame, DispatchContinuation: it saves the state, gives way
 * to its dispatcher (yield), and once resumed puts the saved value back, whatever was set in between.
 */
public final class ContextDispatcherKt {
    public static Object dispatch(SavedState state, Continuation<? super Unit> continuation) {
        DispatchContinuation frame = null;
        // A DispatchContinuation is reused only when invokeSuspend has set its sign bit, and
        // clearing the bit restores the real label. Without the bit the frame belongs to a caller,
        // and a new frame wraps it.
        if (continuation instanceof DispatchContinuation) {
            frame = (DispatchContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new DispatchContinuation(continuation);
        }
        Object result = frame.result;
        SavedHandle handle;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                handle = state.save();
                frame.savedState = state;
                frame.savedHandle = handle;
                frame.label = 1;
                // If yield returns without suspending, the switch is left and restore runs within
                // this same call.
                if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume invokeSuspend passes a null state, so state and handle are read back
                // from the frame.
                state = frame.savedState;
                handle = frame.savedHandle;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.restore(handle);
        return Unit.INSTANCE;
    }

    private ContextDispatcherKt() {
    }
}
