package unnamed;

/** Stand-in for Compose ui's PathNode.Close (Z). */
public final class ClosePathNode extends PathNode {
    public static final ClosePathNode INSTANCE = new ClosePathNode();

    private ClosePathNode() {
        super("Z");
    }
}
