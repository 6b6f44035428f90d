package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's effects: LaunchedEffect, which starts block in the
 * composition's scope and restarts it when key changes, and rememberCoroutineScope.
 */
public final class EffectsKt {
    private static final class Effect {
        final Object key;
        final Job job;

        Effect(Object key, Job job) {
            this.key = key;
            this.job = job;
        }
    }

    /**
     * Unlike Compose's LaunchedEffect, the job is never cancelled when the call leaves the
     * composition, only when key changes.
     */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Effect && java.util.Objects.equals(((Effect) remembered).key, key)) {
            return;
        }
        if (remembered instanceof Effect) {
            ((Effect) remembered).job.cancel(null);
        }
        Job job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        composer.updateRememberedValue(new Effect(key, job));
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return composer.scope;
    }
}
