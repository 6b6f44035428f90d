package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of DropdownMenuParts.DropDownMenuContent: runs it again with the same arguments. */
public final class MenuContentRestarter implements Function2<Object, Object, Unit> {
    private final UiModifier modifier;
    private final ExpandedState expandedState;
    private final MutableState originState;
    private final ScrollState scrollState;
    private final OutlineShape shape;
    private final long containerColor;
    private final float elevation;
    private final ComposableBlock content;
    private final int changedFlags;

    public MenuContentRestarter(UiModifier modifier, ExpandedState expandedState, MutableState originState, ScrollState scrollState, OutlineShape shape,
            long containerColor, float elevation, ComposableBlock content, int changedFlags) {
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.originState = originState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // Passes changedFlags | 1 straight through, where Compose's generated restart lambdas wrap
        // it in updateChangedFlags; the second argument goes unused, as it does there.
        DropdownMenuParts.DropDownMenuContent(modifier, expandedState, originState, scrollState, shape, containerColor, elevation, content, (Composer) composer,
                changedFlags | 1);
        return Unit.INSTANCE;
    }
}
