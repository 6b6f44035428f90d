/*
 * process is entered both by a first call and by each resumption, and the frame's label says
 * which. At label 0 it saves its arguments and a new StepHandle into the frame and calls delay; at
 * label 1 it restores them. Either path then runs the same loop, which calls the stepper without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function1;

/**
 * process is a suspend function written out with its frame, ProcessContinuation: it waits the start delay
 * (milliseconds), keeping its locals in the frame, then hands each position from the start up to the range's end to
 * the stepper.
 */
public final class StepRunner {
    public static Object process(StartState first, TrackingRange rangeTracking, long startDelayMillis, Function1 stepper, Continuation<? super Unit> continuation) {
        ProcessContinuation frame = null;
        if (continuation instanceof ProcessContinuation) {
            frame = (ProcessContinuation) continuation;
            // A set top bit marks a resumption of this frame, so the bit is cleared and the frame
            // reused; any other continuation gets a new frame that wraps it.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new ProcessContinuation(continuation);
        }
        Object result = frame.result;
        StepHandle handle;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                handle = new StepHandle(first.position);
                frame.first = first;
                frame.rangeTracking = rangeTracking;
                frame.stepper = stepper;
                frame.handle = handle;
                frame.label = 1;
                // If delay returns without suspending, the loop runs right away on the locals.
                if (DelayKt.delay(startDelayMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                rangeTracking = frame.rangeTracking;
                stepper = frame.stepper;
                handle = frame.handle;
                // A failed delay, such as one that was cancelled, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The end is exclusive: from 3 up to an end of 6 the stepper gets 3, 4 and 5, and a start
        // at or past the end calls it not at all.
        for (; handle.position < rangeTracking.end; handle.position++) {
            stepper.invoke(handle.position);
        }
        return Unit.INSTANCE;
    }

    private StepRunner() {
    }
}
