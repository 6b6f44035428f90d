package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's dropdown menu column: a Column node (the modifier's, scrolled by scrollState) running the menu content. */
public final class IndexedComposableLambda implements Function2<Object, Object, Unit> {
    private final UiModifier modifier;
    private final ScrollState scrollState;
    private final ComposableBlock content;

    public IndexedComposableLambda(UiModifier modifier, ScrollState scrollState, ComposableBlock content, int id) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeNode column = c.openNode("Column");
        // Records the scroll only as text; material3 scrolls the column through a verticalScroll
        // modifier.
        column.value = "scroll=" + scrollState.value;
        if (modifier != null) {
            ComposeUiNode.SetModifier.invoke(column, modifier);
        }
        content.invoke(null, c, 0);
        c.closeNode();
        return Unit.INSTANCE;
    }
}
