package unnamed;

/** Stand-in for Compose animation-core's FiniteAnimationSpec<Float>: the value moves linearly to its target in durationMillis. */
public final class MotionSpec {
    public final long durationMillis;

    MotionSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
