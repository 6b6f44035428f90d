/*
 * Runs PlaybackGate.run as a coroutine body. The scope is not read, and the continuation goes
 * straight to run, whose result is returned as is, including a suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that LifecycleCallback launches on pause: it runs the gate. */
public final class GateRunner implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlaybackGate gate;
    public final int kind;

    public GateRunner(PlaybackGate gate, Continuation<?> completion, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return gate.run(continuation);
    }
}
