package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's graphics Canvas on Android: a wrapper of the platform Canvas it draws to. */
public final class Transformation {
    public final Canvas nativeCanvas;

    public Transformation(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
