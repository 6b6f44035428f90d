/*
 * A coroutine body that mirrors one Compose state into another: invoke turns reads of source's
 * value into a snapshot flow and writes each emitted value to target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that ActionTask's kind 4 launches: it collects the source state's values into the target state. */
public final class Collector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState source;
    public final MutableState target;
    public final int kind;

    public Collector(MutableState source, MutableState target, Continuation<?> completion, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // snapshotFlow emits the current value and then each value that differs from the previous
        // one once a snapshot is applied. collect does not return while the coroutine is active,
        // so target keeps following source until cancellation.
        return SnapshotStateKt.snapshotFlow(source::getValue).collect((value, next) -> {
            target.setValue(value);
            return Unit.INSTANCE;
        }, continuation);
    }
}
