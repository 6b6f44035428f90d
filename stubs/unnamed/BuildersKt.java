package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in: kotlinx.coroutines' launch in its default-arguments form: (scope, context or null, block, mask). */
public final class BuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // The defaults mask is ignored, and start is always DEFAULT.
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    private BuildersKt() {
    }
}
