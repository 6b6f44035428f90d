package unnamed;

/** Stand-in for Compose ui's PathNode.RelativeLineTo (l). */
public final class RelativeLineToNode extends PathNode {
    public RelativeLineToNode(float dx, float dy) {
        super("l", dx, dy);
    }
}
