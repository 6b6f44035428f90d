package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for SnackbarHost's restart lambda. */
public final class SnackbarHostRestarter implements Function2 {
    private final RequestGate hostState;
    private final UiModifier modifier;
    private final Function3 snackbar;
    private final int changed;
    private final int defaults;

    public SnackbarHostRestarter(RequestGate hostState, UiModifier modifier, Function3 snackbar, int changed, int defaults) {
        this.hostState = hostState;
        this.modifier = modifier;
        this.snackbar = snackbar;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Compose's compiled restart block passes updateChangedFlags(changed | 1), but this stub
        // passes changed | 1 unchanged.
        MixedUtils.SnackbarHost(hostState, modifier, snackbar, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
