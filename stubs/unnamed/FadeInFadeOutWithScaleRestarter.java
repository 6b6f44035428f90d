package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for FadeInFadeOutWithScale's restart lambda. */
public final class FadeInFadeOutWithScaleRestarter implements Function2 {
    private final SnackbarData current;
    private final UiModifier modifier;
    private final int changed;

    public FadeInFadeOutWithScaleRestarter(SnackbarData current, UiModifier modifier, int changed) {
        this.current = current;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.FadeInFadeOutWithScale(current, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
