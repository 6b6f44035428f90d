package unnamed;

/** Stand-in: Media3's OrientationListener.Listener (the device's rotation and roll). */
public interface OrientationListener {
    void onRotationChanged(float[] rotationMatrix, float roll);
}
