package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for BadgeLayout's restart lambda. */
public final class ao implements Function2 {
    private final UiModifier modifier;
    private final bi horizontal;
    private final di vertical;
    private final e4 overflow;
    private final ComposableLambdaImpl content;
    private final int changed;

    public ao(UiModifier modifier, bi horizontal, di vertical, e4 overflow, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.BadgeLayout(modifier, horizontal, vertical, overflow, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
