package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's FadeInFadeOut transition of a snackbar item: the current key shows its content in a node
 * that carries the pane title; an outgoing key has faded out at once, so it shows nothing and,
 * after the pass, leaves the items and invalidates the pane.
 */
public final class FadeInFadeOutTransition implements Function3 {
    private final SnackbarData key;
    private final SnackbarData current;
    private final FadeInFadeOutState state;
    private final String paneTitle;

    public FadeInFadeOutTransition(SnackbarData key, SnackbarData current, FadeInFadeOutState state, String paneTitle, int kind) {
        this.key = key;
        this.current = current;
        this.state = state;
        this.paneTitle = paneTitle;
    }

    @Override
    public Object invoke(Object content, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (Intrinsics.areEqual(key, current)) {
            // This box is not scaled or faded as material3's is.
            ComposeNode pane = c.openNode("Box");
            pane.contentDescription = paneTitle;
            ((Function2) content).invoke(composer, 0);
            c.closeNode();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!Intrinsics.areEqual(key, state.current) && state.items.removeIf(item -> ((FadeInFadeOutAnimationItem) item).key == key) && state.scope != null) {
                    state.scope.invalidate();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
