/*
 * Runs Flag.clear as a coroutine body. The scope is not read, and the continuation goes straight
 * to clear, whose result is returned as is, including a suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that ActionTask's kind 1 launches: it clears the flag. */
public final class FlagClearTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Flag flag;
    public final int kind;

    public FlagClearTask(Flag flag, Continuation<?> completion, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return flag.clear(continuation);
    }
}
