package unnamed;

/** Stand-in for Compose ui's ModifierNodeElement: creates its node, and updates a node created by an equal element. */
public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
