package unnamed;

/** Stand-in for Compose foundation's AwaitFirstLayoutModifier.Node, created by its element AwaitFirstLayoutModifier. */
public final class AwaitFirstLayoutModifierNode extends ElementNode {
    public final AwaitFirstLayoutModifier element;

    public AwaitFirstLayoutModifierNode(AwaitFirstLayoutModifier element) {
        this.element = element;
    }
}
