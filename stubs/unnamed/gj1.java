package unnamed;

import kotlin.Unit;

/** Stand-in for SnackbarHost's restart lambda. */
public final class gj1 implements p01 {
    private final te3 hostState;
    private final UiModifier modifier;
    private final q01 snackbar;
    private final int changed;
    private final int defaults;

    public gj1(te3 hostState, UiModifier modifier, q01 snackbar, int changed, int defaults) {
        this.hostState = hostState;
        this.modifier = modifier;
        this.snackbar = snackbar;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.SnackbarHost(hostState, modifier, snackbar, (i11) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
