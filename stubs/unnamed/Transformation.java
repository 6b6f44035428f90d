package unnamed;

import android.graphics.Canvas;

/**
 * Stands in for Compose's graphics Canvas on Android: a wrapper of the platform Canvas it draws to,
 * or of a recording DrawScope (recorder), whose translation save and restore keep.
 */
public final class Transformation {
    public final Canvas nativeCanvas;
    public DrawScope recorder;

    public Transformation(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        if (nativeCanvas != null) nativeCanvas.save();
        if (recorder != null) recorder.save();
    }

    public void restore() {
        if (nativeCanvas != null) nativeCanvas.restore();
        if (recorder != null) recorder.restore();
    }
}
