package unnamed;

/** Stand-in for Compose ui's DrawTransform: moves what its scope draws next, and records a clip. */
public final class DrawTransform {
    private final DrawScope scope;

    DrawTransform(DrawScope scope) {
        this.scope = scope;
    }

    public void translate(float left, float top) {
        scope.translateX += left;
        scope.translateY += top;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        scope.record("clipRect", scope.translateX + left, scope.translateY + top, scope.translateX + right, scope.translateY + bottom);
    }
}
