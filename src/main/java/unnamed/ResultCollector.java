/*
 * Hands each value to the downstream collector as a hand-written suspend state machine. Label 0
 * calls emit. Label 1 is the resumption after emit suspended. The sign bit on a frame's label
 * tells collect that it is being re-entered with an existing frame.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects results into a downstream collector. collect is a suspend function written out with its frame,
 * CollectorContinuation: it suspends while the downstream takes the value and resumes through that frame.
 */
public final class ResultCollector {
    private final FlowCollector<Object> downstream;

    public ResultCollector(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    public Object collect(Object value, Continuation<? super Unit> continuation) {
        CollectorContinuation frame = null;
        // A CollectorContinuation is reused only when its sign bit is set. Otherwise the
        // continuation belongs to a caller, and a fresh frame wraps it.
        if (continuation instanceof CollectorContinuation) {
            frame = (CollectorContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                // Clearing the flag leaves the plain label, 0 or 1, for the switch.
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new CollectorContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before emit, so a later resume skips straight to case 1.
                frame.label = 1;
                // If downstream suspends, the marker goes up the stack, and completion arrives
                // later through this frame.
                if (downstream.emit(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume, a failure that downstream stored in the result is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
