package unnamed;

/** Stand-in for Compose ui's PathNode.MoveTo (M). */
public final class MoveToNode extends PathNode {
    public MoveToNode(float x, float y) {
        super("M", x, y);
    }
}
