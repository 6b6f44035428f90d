package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's animated snackbar item: the current key shows its content in a node
 * that carries the pane title; an outgoing key has faded out at once, so it shows nothing and,
 * after the pass, leaves the items and invalidates the pane.
 */
public final class cj1 implements Function3 {
    private final qe3 key;
    private final qe3 current;
    private final js0 state;
    private final String paneTitle;

    public cj1(qe3 key, qe3 current, js0 state, String paneTitle, int kind) {
        this.key = key;
        this.current = current;
        this.state = state;
        this.paneTitle = paneTitle;
    }

    @Override
    public Object invoke(Object content, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (Intrinsics.areEqual(key, current)) {
            ComposeNode pane = c.openNode("Box");
            pane.contentDescription = paneTitle;
            ((Function2) content).invoke(composer, 0);
            c.closeNode();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!Intrinsics.areEqual(key, state.a) && state.b.removeIf(item -> ((is0) item).a == key) && state.c != null) {
                    state.c.invalidate();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
