package unnamed;

/**
 * Stand-in for Compose animation-core's FloatExponentialDecaySpec: the velocity decays as
 * v0 · e^(friction · t), friction -4.2 times the multiplier, t in seconds (whole milliseconds).
 */
public final class DecaySpec {
    public final float friction;
    public final float absVelocityThreshold;

    public DecaySpec(float frictionMultiplier, float absVelocityThreshold) {
        // Unclamped here; Compose floors the multiplier at 0.0001 and the threshold's magnitude.
        this.friction = -4.2f * frictionMultiplier;
        this.absVelocityThreshold = absVelocityThreshold;
    }

    public float velocityThreshold() {
        return absVelocityThreshold;
    }

    public float velocityAt(long playTimeNanos, float initialVelocity) {
        return (float) (initialVelocity * Math.exp((playTimeNanos / 1_000_000L) / 1000f * friction));
    }
}
