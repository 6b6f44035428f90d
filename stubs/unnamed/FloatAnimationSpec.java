package unnamed;

/** Stand-in for Compose animation-core's FloatAnimationSpec: value and velocity at a play time, end velocity and duration; vectorized per component. */
public interface FloatAnimationSpec extends AnimationSpec {
    float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    default VectorizedFloatAnimationSpec forConverter(FloatConverter converter) {
        return new VectorizedFloatAnimationSpec(this);
    }
}
