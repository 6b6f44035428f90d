package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's dropdown menu layer block: scale and alpha from their animations (in
 * inspection mode straight at the target's values: 1 or 0.8, 1 or 0), the transform origin from
 * originState.
 */
public final class MenuLayerTransform implements Function1<Object, Unit> {
    private final boolean inspecting;
    private final ExpandedState expandedState;
    private final MutableState<Long> originState;
    private final TransitionAnimation scale;
    private final TransitionAnimation alpha;

    public MenuLayerTransform(boolean inspecting, ExpandedState expandedState, MutableState<Long> originState, TransitionAnimation scale, TransitionAnimation alpha) {
        this.inspecting = inspecting;
        this.expandedState = expandedState;
        this.originState = originState;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Unit invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        boolean expanded = (Boolean) expandedState.getTargetState();
        layer.scaleX = inspecting ? (expanded ? 1f : 0.8f) : scale.getValue();
        layer.scaleY = layer.scaleX;
        layer.alpha = inspecting ? (expanded ? 1f : 0f) : alpha.getValue();
        layer.transformOrigin = originState.getValue();
        return Unit.INSTANCE;
    }
}
