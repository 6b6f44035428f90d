package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in: an R8-merged holder; icon caches Filled.Save, built once by its getter; runScoped is kotlinx.coroutines' coroutineScope. */
public final class SaveIconCache {
    public static ImageVector icon;

    /** kotlinx.coroutines' coroutineScope: runs block in a child scope of continuation's context. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
