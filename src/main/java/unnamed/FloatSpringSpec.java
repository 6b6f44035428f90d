/*
 * Animates a float with a damped spring. The constructor checks the damping ratio and stores
 * damping and the square root of stiffness in a SpringState. Value and velocity queries set that
 * state's target and read one half of the packed long that SpringState.advance returns. One
 * SpringState serves every call on an instance, which is why each query sets the target first.
 * durationNanos picks the overdamped, underdamped or critically damped solution by damping ratio,
 * refines the overdamped and critical cases with Newton's method, and returns whole milliseconds
 * converted to nanoseconds.
 */
package unnamed;

/**
 * Spring motion spec. Values come from the shared SpringState; durationNanos estimates when the
 * spring settles to within visibilityThreshold of the target.
 */
public final class FloatSpringSpec implements FloatAnimationSpec {
    public final float visibilityThreshold;
    public final SpringState spring;

    public FloatSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringState spring = new SpringState();
        // The target starts at 1, but every value or velocity query overwrites it before
        // advancing, so those queries never see this starting value.
        spring.target = 1.0f;
        spring.naturalFrequency = Math.sqrt(50.0d);
        spring.dampingRatio = 1.0f;
        // A negative ratio is reported through Checks.fail. Zero is allowed, and durationNanos
        // treats it as a spring that never settles.
        if (dampingRatio < 0.0f) {
            Checks.fail("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;
        double frequency = spring.naturalFrequency;
        if ((float) (frequency * frequency) <= 0.0f) {
            Checks.fail("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, so durationNanos recovers it as frequency
        // squared. For example, stiffness 100 is stored as 10.
        spring.naturalFrequency = Math.sqrt(stiffness);
        this.spring = spring;
    }

    @Override // unnamed.FloatAnimationSpec
    public final float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 1,999,999 ns becomes 1 ms and sub-millisecond progress is
        // lost.
        long millis = playTimeNanos / 1000000L;
        SpringState spring = this.spring;
        // The spring instance is shared across calls, so the target must be set on every call
        // before advancing.
        spring.target = targetValue;
        // The high 32 bits of the packed result hold the value.
        return Float.intBitsToFloat((int) (spring.advance(initialValue, initialVelocity, millis) >> 32));
    }

    @Override // unnamed.FloatAnimationSpec
    public final float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long millis = playTimeNanos / 1000000L;
        SpringState spring = this.spring;
        spring.target = targetValue;
        // The low 32 bits of the packed result hold the velocity.
        return Float.intBitsToFloat((int) (spring.advance(initialValue, initialVelocity, millis) & 4294967295L));
    }

    @Override // unnamed.FloatAnimationSpec
    public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Reports zero velocity at the end for any inputs.
        return 0.0f;
    }

    @Override // unnamed.FloatAnimationSpec
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringState spring = this.spring;
        double frequency = spring.naturalFrequency;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = spring.dampingRatio;
        float visibilityThreshold = this.visibilityThreshold;
        // Dividing by visibilityThreshold makes the settle threshold of 1 below equal to it in caller units.
        // With a threshold of 0.01, settling means within 0.01.
        float displacement = (initialValue - targetValue) / visibilityThreshold;
        // Velocity gets the same scaling, so both initial conditions share threshold units. From 0
        // to 1 with threshold 0.01, displacement is -100 and a velocity of 2 becomes 200.
        float velocity = initialVelocity / visibilityThreshold;
        long millis;
        if (dampingRatio == 0.0f) {
            // Undamped springs never settle. Long.MAX_VALUE / 1,000,000 = 9223372036854 ms, so the
            // final multiply stays within long range.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            // Roots of the characteristic equation r^2 + twoZetaOmega * r + k = 0
            double twoZetaOmega = Math.sqrt(k) * (zeta * 2.0d);
            // With k = omega squared this equals 4k(zeta^2 - 1): negative means underdamped, zero
            // critical, positive overdamped. For k 100 and zeta 0.5 it is -300, giving imagHalf
            // about 8.66 and r1 = r2 = -5.
            double discriminant = twoZetaOmega * twoZetaOmega - k * 4.0d;
            double realSqrt;
            // Unless the discriminant is zero, exactly one of realSqrt and imagSqrt is non-zero.
            // The roots are then either two reals or a conjugate pair whose real part is r1.
            if (discriminant < 0.0d) {
                realSqrt = 0.0d;
            } else {
                realSqrt = Math.sqrt(discriminant);
            }
            double imagSqrt = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negB = -twoZetaOmega;
            // r1 is the slower-decaying root (r1 >= r2), and for an underdamped spring it is the
            // shared real part. With k 100 and zeta 1 the discriminant is 0 and r1 = r2 = -10.
            double r1 = (negB + realSqrt) * 0.5d;
            double imagHalf = imagSqrt * 0.5d;
            double r2 = (negB - realSqrt) * 0.5d;
            // Already at rest on the target, so no time is needed.
            if (x0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // A negative start is mirrored so the displacement is positive, and the velocity
                // flips with it.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double abs = Math.abs(x0);
                // Newton drives the residual x(t) + sign to zero, so a sign of 1 targets x = -1
                // and a sign of -1 targets x = 1. The overdamped case starts at 1 and the critical
                // case at -1.
                double overSign = 1.0d;
                double criticalSign = -1.0d;
                // Starting delta at Double.MAX_VALUE makes each Newton loop run at least once.
                double delta = Double.MAX_VALUE;
                double time;
                if (zeta > 1.0d) {
                    // rootGap equals realSqrt and is positive when zeta > 1.
                    double rootGap = r1 - r2;
                    // Solves c1 + c2 = x0 and c1*r1 + c2*r2 = v0 for x(t) = c1 e^(r1 t) + c2 e^(r2
                    // t).
                    double c2 = (r1 * abs - v0) / rootGap;
                    double c1 = abs - c2;
                    // First guess: the later time at which either term alone decays to 1. An
                    // infinite or NaN guess is dropped.
                    time = Math.log(Math.abs(1.0d / c1)) / r1;
                    double time2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    if (Double.isFinite(time)) {
                        if (Double.isFinite(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // Time where x'(t) = 0. NaN or a non-positive result means there is no turning
                    // point after the start.
                    double extremumTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    // NaN comes from the log of a non-positive ratio, which happens when c1 r1 and
                    // -c2 r2 differ in sign. Then there is no turning point and the else branch
                    // solves x = 1.
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        if (extremumTime > 0.0d) {
                            // firstTerm plus the c2 term is the displacement at the turning point.
                            // Its negation is how far the motion overshoots past the target.
                            double firstTerm = Math.exp(r1 * extremumTime) * c1;
                            // If the overshoot stays above -1, solve x = 1 (overSign -1).
                            // Otherwise start from the inflection point and solve x = -1.
                            if (-(Math.exp(extremumTime * r2) * c2 + firstTerm) < 1.0d) {
                                time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                                overSign = -1.0d;
                            } else {
                                // Inflection time, where x''(t) = 0. Setting c1 r1^2 e^(r1 t) =
                                // -c2 r2^2 e^(r2 t) gives this log over r1 - r2. overSign stays 1,
                                // so Newton then solves x = -1 from here.
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                        }
                    } else {
                        overSign = -1.0d;
                    }
                    double slope1 = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope is near zero, where its step would blow up.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + slope1) < 1.0E-4d)) {
                        // Newton iterations to refine the settle time
                        int i = 0;
                        // Stops once a step is under 1 ms (time is in seconds) or after 100
                        // iterations.
                        while (delta > 1.0E-3d && i < 100) {
                            i++;
                            double exponent1 = r1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * time;
                            double residual = Math.exp(exponent2) * c2 + term1 + overSign;
                            double derivative1 = Math.exp(exponent1) * c1r1;
                            // Newton step t - f(t)/f'(t), with f = c1 e^(r1 t) + c2 e^(r2 t) +
                            // overSign and f' its derivative.
                            double next = time - residual / (Math.exp(exponent2) * c2r2 + derivative1);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // Underdamped: time for the decay envelope sqrt(C^2 + x0^2) e^(r1 t) to fall
                    // to 1. The oscillation itself is ignored.
                    double coefficient = (v0 - r1 * abs) / imagHalf;
                    // For example, k 100, zeta 0.5, x0 100 and v0 0 give r1 -5, imagHalf about
                    // 8.66, coefficient about 57.7 and envelope amplitude about 115.5. The time is
                    // then ln(1/115.5)/-5, about 0.95 s.
                    time = Math.log(1.0d / Math.sqrt(coefficient * coefficient + abs * abs)) / r1;
                } else {
                    double r1x0 = r1 * abs;
                    // Critical damping: x(t) = (x0 + c2 t) e^(r1 t) with r1 = -omega.
                    double c2 = v0 - r1x0;
                    // First guess: the time at which the x0 term alone decays to 1. With r1 -10
                    // and x0 100 that is ln(0.01)/-10, about 0.46 s. When x0 is 0 this is infinite
                    // and time2 is used alone.
                    time = Math.log(Math.abs(1.0d / abs)) / r1;
                    double logValue;
                    double logInverse = logValue = Math.log(Math.abs(1.0d / c2));
                    // Six fixed-point steps of r1 t = ln(1/|c2|) - ln|t| estimate when the c2 t
                    // term alone reaches 1.
                    for (int i = 0; i < 6; i++) {
                        logValue = logInverse - Math.log(Math.abs(logValue / r1));
                    }
                    double time2 = logValue / r1;
                    if (Double.isFinite(time)) {
                        if (Double.isFinite(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // x'(t) = 0 here. The inflection point below is at -2/r1 - x0/c2, and
                    // criticalSign 1 means solve x = -1.
                    double extremumTime = -(r1x0 + c2) / (r1 * c2);
                    double exponent = r1 * extremumTime;
                    double term = Math.exp(exponent) * abs;
                    double extremum = Math.exp(exponent) * (c2 * extremumTime) + term;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        // If the overshoot at the turning point stays under 1, the guess is kept
                        // and criticalSign -1 solves x = 1. Otherwise Newton starts at the
                        // inflection point.
                        if (extremumTime > 0.0d && -extremum < 1.0d) {
                            time = c2 < 0.0d && abs > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / r1) - abs / c2;
                            criticalSign = 1.0d;
                        }
                    }
                    // Newton iterations to refine the settle time
                    int i = 0;
                    while (delta > 1.0E-3d && i < 100) {
                        i++;
                        double exponentAt = r1 * time;
                        // Newton step with f = e^(r1 t)(c2 t + x0) + criticalSign and f' = e^(r1
                        // t)((r1 t + 1) c2 + r1 x0), the derivative of the critical solution.
                        double next = time - (Math.exp(exponentAt) * (c2 * time + abs) + criticalSign)
                                / (Math.exp(exponentAt) * ((exponentAt + 1.0d) * c2 + r1x0));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Converts seconds to whole milliseconds, truncating toward zero.
                millis = (long) (time * 1000.0d);
            }
        }
        // Whole milliseconds become nanoseconds, so the 949 ms of the underdamped example returns
        // 949,000,000.
        return millis * 1000000L;
    }
}
