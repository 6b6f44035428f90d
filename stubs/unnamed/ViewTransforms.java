package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's nativeCanvas accessor: the platform Canvas behind a Compose Canvas. */
public final class ViewTransforms {
    private ViewTransforms() {
    }

    public static Canvas toCanvas(Transformation transform) {
        return transform.nativeCanvas;
    }
}
