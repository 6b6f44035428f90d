package unnamed;

/** Stand-in for Compose ui's Modifier.Node: the node a modifier element creates, told when it is attached and detached. */
public abstract class ElementNode {
    public void onAttach() {
    }

    public void onDetach() {
    }
}
