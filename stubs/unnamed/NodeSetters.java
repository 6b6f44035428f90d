package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose ui's ComposeUiNode.Companion getters as the export panel names them: s20's setters under these names. */
public final class NodeSetters {
    public static final Function0 create = () -> s20.b.invoke();
    public static final Function2 setMeasurePolicy = (node, value) -> s20.f.invoke(node, value);
    public static final Function2 setLocals = (node, value) -> s20.e.invoke(node, value);
    public static final Function2 setKeyHash = (node, value) -> s20.g.invoke(node, value);
    public static final Function2 setModifier = (node, value) -> s20.d.invoke(node, value);
    public static final Function1 applyUpdate = node -> s20.h.invoke(node);
}
