package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for an R8-merged holder: Compose ui's materializeModifier (ym.E): the plain tree has no composed modifiers,
 * so it is the modifier itself; and kotlinx.coroutines' launch (A).
 */
public final class ym {
    public static UiModifier E(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** kotlinx.coroutines' launch with the default start; block is a suspend lambda. */
    public static Job A(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
