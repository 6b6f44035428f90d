/*
 * The frame of ContextDispatcherKt.dispatch. savedState and savedHandle hold what dispatch saved
 * before yielding, because invokeSuspend re-enters dispatch with a null state and dispatch then
 * reads both from here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends SuspendFrame {
    public SavedState savedState;
    public SavedHandle savedHandle;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resume that carries a result.
        this.label |= Integer.MIN_VALUE;
        return ContextDispatcherKt.dispatch(null, this);
    }

    public DispatchContinuation(final Continuation completion) {
        super(completion);
    }
}
