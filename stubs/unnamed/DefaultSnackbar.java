package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's default snackbar content (content: Snackbar(data), the message and, when there
 * is one, the action button that performs it).
 */
public final class DefaultSnackbar {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(0, false, (Function3) (data, composer, changed) -> {
        SnackbarData snackbar = (SnackbarData) data;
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
}
