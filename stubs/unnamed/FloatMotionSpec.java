package unnamed;

/** Stand-in for Compose animation-core's FloatAnimationSpec: value and velocity at a play time, end velocity and duration; vectorized per component. */
public interface FloatMotionSpec extends ValueProvider {
    float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    default VectorizedSpec forConverter(FloatConverter converter) {
        return new VectorizedSpec(this);
    }
}
