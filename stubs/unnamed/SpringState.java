package unnamed;

/**
 * Stand-in for Compose animation-core's SpringSimulation: a damped spring x'' + 2ζωx' + ω²x = 0 around
 * target. advance gives the value and velocity after the given milliseconds, packed as the value's float
 * bits in the high word and the velocity's in the low word.
 */
public final class SpringState {
    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    public long advance(float value, float velocity, long millis) {
        double x0 = value - target;
        double v0 = velocity;
        double w = naturalFrequency;
        double z = dampingRatio;
        double t = millis / 1000.0;
        double x;
        double v;
        if (z > 1) {
            double root = w * Math.sqrt(z * z - 1);
            double r1 = -z * w + root;
            double r2 = -z * w - root;
            double b = (r1 * x0 - v0) / (r1 - r2);
            double a = x0 - b;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double b = v0 + w * x0;
            double decay = Math.exp(-w * t);
            x = (x0 + b * t) * decay;
            v = (b - w * (x0 + b * t)) * decay;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double s = (z * w * x0 + v0) / wd;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (x0 * cos + s * sin);
            v = -z * w * x + decay * (-x0 * wd * sin + s * wd * cos);
        }
        float newValue = (float) (x + target);
        return ((long) Float.floatToRawIntBits(newValue) << 32) | (Float.floatToRawIntBits((float) v) & 0xffffffffL);
    }
}
