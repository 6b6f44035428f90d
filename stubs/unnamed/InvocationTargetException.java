package unnamed;

/** Stand-in for Compose ui's PathNode.RelativeLineTo under the name R8 left (l). */
public final class InvocationTargetException extends PathNode {
    public InvocationTargetException(float dx, float dy) {
        super("l", dx, dy);
    }
}
