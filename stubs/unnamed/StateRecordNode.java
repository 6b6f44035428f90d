package unnamed;

/** Stand-in for Compose foundation's AwaitFirstLayoutModifier node, created by its element (StateRecord). */
public final class StateRecordNode extends ElementNode {
    public final StateRecord element;

    public StateRecordNode(StateRecord element) {
        this.element = element;
    }
}
