package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for FlowRow's restart lambda. */
public final class FlowRowRestarter implements Function2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final VerticalAlignment alignment;
    private final int maxItems;
    private final int maxLines;
    private final ComposableLambdaImpl content;
    private final int changed;

    public FlowRowRestarter(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment, int maxItems, int maxLines, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.FlowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
