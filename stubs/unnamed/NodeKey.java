package unnamed;

/** Stand-in: Compose ui's TraversableNode key, naming the ancestors a node notifies. */
public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }
}
