package unnamed;

/**
 * Stand-in for Compose ui's DrawContext of a recording DrawScope: its size, its canvas, and its
 * transform (primary).
 */
public final class SlotHolder {
    public final DrawTransform primary;
    private final DrawScope scope;
    private final Transformation canvas;

    SlotHolder(DrawScope scope) {
        this.scope = scope;
        this.primary = new DrawTransform(scope);
        this.canvas = new Transformation(null);
        canvas.recorder = scope;
    }

    public long getSize() {
        return scope.getSize();
    }

    public void setSize(long size) {
        scope.width = Float.intBitsToFloat((int) (size >> 32));
        scope.height = Float.intBitsToFloat((int) size);
    }

    public Transformation getCanvas() {
        return canvas;
    }
}
