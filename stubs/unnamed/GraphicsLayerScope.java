package unnamed;

/** Stand-in for Compose ui's GraphicsLayerScope: the scale, alpha and transform origin (pivot fractions packed, x high) a layer block sets. */
public final class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public long transformOrigin = PositionCallback.CENTER;
}
