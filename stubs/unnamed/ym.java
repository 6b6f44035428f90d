package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for an R8-merged holder: Compose ui's materializeModifier (E: the plain tree has no composed modifiers, so
 * it is the modifier itself) and kotlinx.coroutines' launch with its defaults (A: mask bit 1 takes the empty context;
 * the block is a suspend function of the scope).
 */
public final class ym {
    public static UiModifier E(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static Job A(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }
}
