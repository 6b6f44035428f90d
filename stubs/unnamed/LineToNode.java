package unnamed;

/** Stand-in for Compose ui's PathNode.LineTo (L). */
public final class LineToNode extends PathNode {
    public LineToNode(float x, float y) {
        super("L", x, y);
    }
}
