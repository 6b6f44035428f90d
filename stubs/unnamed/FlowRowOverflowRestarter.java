package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for FlowRow's restart lambda (the overload with overflow). */
public final class FlowRowOverflowRestarter implements Function2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final FlowRowOverflow overflow;
    private final ComposableLambdaImpl content;
    private final int changed;

    public FlowRowOverflowRestarter(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, FlowRowOverflow overflow, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.FlowRow(modifier, horizontal, vertical, overflow, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
