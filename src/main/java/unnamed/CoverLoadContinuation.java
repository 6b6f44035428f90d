/*
 * Holds what CoverLoader.load keeps across its await: the arguments it needs afterward, the result
 * handed back on resume, and the label that tells load which step to run. invokeSuspend re-enters
 * load with empty arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoverLoadContinuation extends SuspendFrame {
    public SnapshotState snapshot;
    public DisplayScope displayScope;
    public boolean initialCover;
    public Object result;
    public int label;

    public CoverLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * The sign bit of label marks a resume, so load takes its state from this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoverLoader.load(null, false, null, this);
    }
}
