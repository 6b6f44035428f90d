package unnamed;

/** Stand-in for Compose ui's PathNode.LineTo under the name R8 left (L). */
public final class CaptureCallback extends PathNode {
    public CaptureCallback(float x, float y) {
        super("L", x, y);
    }
}
