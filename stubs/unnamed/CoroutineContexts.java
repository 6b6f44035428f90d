package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' updateUndispatchedCompletion over the continuation stand-ins (x50, r04): these
 * continuations have no undispatched coroutine to hand the context to, so there is none.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static r04 updateUndispatchedCompletion(x50 continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
