/*
 * One Function2 class serves two lambdas chosen by kind: kind 2 calls SettingsScreen again with
 * the stored navigator and flags, and any other kind emits the top bar, whose back button calls
 * navigator.navigateUp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's lambdas (SettingsScreen's; kind): 1 the top bar, a title and a back button that goes to the
 * navigator; 2 the restart of SettingsScreen.
 */
public final class SettingsScreenLambda implements Function2 {
    private final Navigator navigator;
    private final int changed;
    private final int kind;

    /**
     * Used for the top bar, which needs no flags, so changed is 0.
     */
    public SettingsScreenLambda(Navigator navigator, int kind) {
        this(navigator, 0, kind);
    }

    public SettingsScreenLambda(Navigator navigator, int changed, int kind) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 2) {
            // Bit 0 is set on the stored flags before SettingsScreen runs again.
            MixedUtils.SettingsScreen(navigator, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        c.openNode("TopAppBar");
        c.addNode("Text").text = "Settings";
        ComposeNode back = c.addNode("IconButton");
        back.contentDescription = "Back";
        back.onClick = () -> {
            navigator.navigateUp();
            return Unit.INSTANCE;
        };
        c.closeNode();
        return Unit.INSTANCE;
    }
}
