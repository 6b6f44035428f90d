package unnamed;

import android.view.View;

/** Stand-in: Media3's SphericalGLSurfaceView renderer state that touch drags write: pitch, roll and the two matrices. */
public final class SphereRenderer {
    public final float[] pitchMatrix = new float[16];
    public final float[] yawMatrix = new float[16];
    public float pitch;
    public float roll;
    public final View view;

    public SphereRenderer(View view) {
        this.view = view;
    }
}
