/*
 * Turns touch drags into pitch and yaw rotation matrices for a SphereRenderer. onTouch passes
 * events to a GestureDetector that calls back into this listener. onDown records the touch point.
 * onScroll converts movement since that point into an offset, rotated by the yaw that
 * onRotationChanged last stored, then writes the renderer's pitch and matrices under its lock.
 * Single taps are forwarded as a click on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public final SphereRenderer renderer;
    public final float sensitivity;
    public final PointF lastTouchPoint;
    public final PointF rotationOffset;
    public final GestureDetector gestureDetector;
    /**
     * Written by onRotationChanged and read by onScroll. volatile makes each read see the latest
     * write. It starts at π until the first orientation update.
     */
    public volatile float yaw;

    public TouchRotationListener(Context context, SphereRenderer renderer) {
        this.renderer = renderer;
        this.sensitivity = 25.0f;
        this.lastTouchPoint = new PointF();
        this.rotationOffset = new PointF();
        this.gestureDetector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    @Override
    public final void onRotationChanged(float[] rotationMatrix, float roll) {
        this.yaw = -roll;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        this.lastTouchPoint.set(x, y);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent downEvent, MotionEvent event, float distanceX, float distanceY) {
        PointF lastTouch = this.lastTouchPoint;
        // Pixels are divided by 25, so a 50 px drag adds 2 to the offset. setRotateM treats that
        // offset as degrees.
        float deltaX = (event.getX() - lastTouch.x) / this.sensitivity;
        float deltaY = (event.getY() - lastTouch.y) / this.sensitivity;

        // Updates the last point so the next scroll measures only new movement.
        lastTouch.set(event.getX(), event.getY());

        // Rotate the drag delta by the current device yaw
        double yaw = this.yaw;
        float cos = (float) Math.cos(yaw);
        float sin = (float) Math.sin(yaw);
        PointF offset = this.rotationOffset;
        // At the initial yaw of π, cos is −1 and sin is 0, so offset.x gains deltaX and offset.y
        // loses deltaY.
        offset.x -= cos * deltaX - sin * deltaY;
        // Pitch is clamped to ±45 degrees. Horizontal offset has no bound.
        offset.y = Math.max(-45.0f, Math.min(45.0f, offset.y = cos * deltaY + sin * deltaX + offset.y));

        SphereRenderer sphereRenderer = this.renderer;
        // Updates pitch and both matrices while holding the renderer's monitor, so any code that
        // also locks it sees them change together.
        synchronized (sphereRenderer) {
            float pitch = sphereRenderer.pitch = offset.y;
            // Rotates about the axis (cos roll, sin roll, 0), with roll in radians.
            Matrix.setRotateM(sphereRenderer.pitchMatrix, 0, -pitch, (float) Math.cos(sphereRenderer.roll), (float) Math.sin(sphereRenderer.roll), 0.0f);
            Matrix.setRotateM(sphereRenderer.yawMatrix, 0, -offset.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Returns the view's performClick result as the tap's handled flag.
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returns whether the detector handled the event.
        return this.gestureDetector.onTouchEvent(event);
    }
}
