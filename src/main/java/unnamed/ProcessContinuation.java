/*
 * Holds the suspended state of StepRunner.process: fields for a start state, range tracking, a
 * stepper and a step handle, plus the resumed result and a label. On resumption it re-enters
 * process with null and zero arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ProcessContinuation extends SuspendFrame {
    public StartState first;
    public TrackingRange rangeTracking;
    public Function1 stepper;
    public StepHandle handle;
    public Object result;
    public int label;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StepRunner.process(null, null, 0L, null, this);
    }
}
