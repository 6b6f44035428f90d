package unnamed;

/** Stand-in for Compose ui's ComposeUiNode.Companion getters as the export panel names them: s20's setters under these names. */
public final class NodeSetters {
    public static final NodeConstructor create = () -> s20.b.invoke();
    public static final NodeSetter setMeasurePolicy = (node, value) -> s20.f.invoke(node, value);
    public static final NodeSetter setLocals = (node, value) -> s20.e.invoke(node, value);
    public static final NodeSetter setKeyHash = (node, value) -> s20.g.invoke(node, value);
    public static final NodeSetter setModifier = (node, value) -> s20.d.invoke(node, value);
    public static final NodeUpdater applyUpdate = node -> s20.h.invoke(node);
}
