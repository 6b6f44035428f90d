package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for an R8-merged holder: the Compose runtime's LaunchedEffect (e), which starts block
 * in the composition's scope and restarts it when key changes; rememberCoroutineScope (u); and
 * kotlin's roundToInt (J).
 */
public final class br1 {
    private static final class Effect {
        final Object key;
        final Job job;

        Effect(Object key, Job job) {
            this.key = key;
            this.job = job;
        }
    }

    public static void e(Function2 block, Composer composer, Object key) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Effect && java.util.Objects.equals(((Effect) remembered).key, key)) {
            return;
        }
        if (remembered instanceof Effect) {
            ((Effect) remembered).job.cancel(null);
        }
        Job job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        composer.updateRememberedValue(new Effect(key, job));
    }

    public static CoroutineScope u(Composer composer) {
        return composer.scope;
    }

    public static int J(float value) {
        return MathKt.roundToInt(value);
    }

    public static <T> MutableStateFlow<T> j(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
