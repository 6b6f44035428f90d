package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.State;

/** Stand-in for Compose animation-core's Transition.TransitionAnimationState<Float>: its value moves from where it was to a new target over its spec's duration. */
public final class TransitionAnimation implements State<Float> {
    private float from;
    private float to;
    private long start;
    private MotionSpec spec;

    TransitionAnimation(float initial, MotionSpec spec) {
        from = initial;
        to = initial;
        this.spec = spec;
    }

    void updateTarget(float target, MotionSpec spec) {
        this.spec = spec;
        if (target != to) {
            from = getValue();
            to = target;
            start = SystemClock.uptimeMillis();
        }
    }

    long remainingMillis() {
        return Math.max(0, start + spec.durationMillis - SystemClock.uptimeMillis());
    }

    boolean finished() {
        return remainingMillis() == 0;
    }

    @Override
    public Float getValue() {
        long elapsed = SystemClock.uptimeMillis() - start;
        // Always linear here; Compose runs the value through the spec's easing or spring.
        return elapsed >= spec.durationMillis ? to : from + (to - from) * elapsed / spec.durationMillis;
    }
}
