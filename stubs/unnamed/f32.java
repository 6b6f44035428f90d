package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an R8-merged holder: material3's default snackbar content (p: Snackbar(data), the
 * message and, when there is one, the action button that performs it) and kotlinx.coroutines'
 * thread-context helpers (H update, I undispatched completion, D restore, b0 no elements).
 */
public final class f32 {
    public static final ComposableLambdaImpl p = new ComposableLambdaImpl(0, false, (Function3) (data, composer, changed) -> {
        qe3 snackbar = (qe3) data;
        Composer c = (Composer) composer;
        c.openNode("Snackbar");
        c.addNode("Text").text = snackbar.getMessage();
        if (snackbar.getActionLabel() != null) {
            ComposeNode action = c.openNode("TextButton");
            action.onClick = () -> {
                snackbar.performAction();
                return Unit.INSTANCE;
            };
            c.addNode("Text").text = snackbar.getActionLabel();
            c.closeNode();
        }
        c.closeNode();
        return Unit.INSTANCE;
    });

    /** NO_THREAD_ELEMENTS */
    public static final Object b0 = new Object();

    /** updateThreadContext: the context's thread element, if any, takes this thread; its old state is kept to restore. */
    public static Object H(CoroutineContext context, Object countOrElement) {
        Object element = context.fold(null, (found, each) -> found != null ? found : each instanceof ThreadContextElement ? each : null);
        if (element == null) {
            return b0;
        }
        return new Object[]{element, ((ThreadContextElement) element).updateThreadContext(context)};
    }

    /** updateUndispatchedCompletion: the continuations of this stand-in have no undispatched coroutine to hand the context to. */
    public static r04 I(x50 continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    /** restoreThreadContext */
    public static void D(CoroutineContext context, Object oldState) {
        if (oldState != b0) {
            Object[] saved = (Object[]) oldState;
            ((ThreadContextElement) saved[0]).restoreThreadContext(context, saved[1]);
        }
    }
}
