/*
 * Holds the suspended state of ResultCollector.collect, the resumed result and a label. On
 * resumption it re-enters collect on its owner with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ResultCollector owner;

    public CollectorContinuation(ResultCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
