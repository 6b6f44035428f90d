package unnamed;

/** Stand-in for Compose ui's PathNode.MoveTo under the name R8 left (M). */
public final class IDEBuildInfo extends PathNode {
    public IDEBuildInfo(float x, float y) {
        super("M", x, y);
    }
}
