package unnamed;

/** Stand-in for Compose ui's GraphicsLayerScope: the scale, translation, alpha and transform origin (pivot fractions packed, x high) a layer block sets. */
public final class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public long transformOrigin = PositionCallback.CENTER;
    public float translationX;
    public float translationY;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
