/*
 * Computes each component's velocity for a decaying animation into one reused AnimationVector,
 * using the DecaySpec stored at construction. The first constructor reads the velocity threshold
 * from that spec. The second stores an application Context and a shared default vector instead and
 * uses a fixed threshold of 8.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class VelocityTracker {
    public final float threshold;
    public Object velocityVector;
    public Object lastValue;
    public final Object decaySpec;
    public Object listener;

    public VelocityTracker(DecaySpec decaySpec) {
        this.decaySpec = decaySpec;
        this.threshold = decaySpec.velocityThreshold();
    }

    public VelocityTracker(Context context) {
        this.decaySpec = context.getApplicationContext();
        this.velocityVector = SharedDefaults.initialValue;
        this.threshold = 8.0F;
    }

    public AnimationVector computeVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
        // The output vector is built once with initialValue.newInstance() and then reused. Each
        // call overwrites the previous result, so a caller holding an earlier result sees it
        // change.
        if (((AnimationVector) this.velocityVector) == null) {
            this.velocityVector = initialValue.newInstance();
        }
        AnimationVector vector = (AnimationVector) this.velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        // The component count comes from the output vector, and component i of initialVelocity
        // feeds component i of the result. For example, with a two-component vector, velocityAt is
        // called twice with the same playTimeNanos.
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.velocityVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            DecaySpec spec = (DecaySpec) this.decaySpec;
            initialValue.getClass();
            current.set(i, spec.velocityAt(playTimeNanos, initialVelocity.get(i)));
        }
        AnimationVector result = (AnimationVector) this.velocityVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
