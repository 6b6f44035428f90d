/*
 * Exposes an animation value that re-aims itself at the transition's current segment every time it
 * is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

/**
 * Compose animation-core's Transition.DeferredAnimation.DeferredAnimationData: the value of an animation that a
 * transition creates on first read, kept on target by the transition's current segment.
 */
public final class DelegatedState implements State {
    public final DeferredAnimation scope;
    public final AnimationState animation;
    public Function1 transitionSpec;
    public Function1 targetValueByState;

    public DelegatedState(final DeferredAnimation scope, final AnimationState animation,
                          final Function1 transitionSpec, final Function1 targetValueByState) {
        this.scope = scope;
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
    }

    /**
     * Both segment states are mapped through targetValueByState, and transitionSpec applied to the
     * segment supplies the FiniteSpec. While the transition is seeking, the initial and target
     * values are both replaced; otherwise only the target is updated.
     */
    public final void updateAnimationStates(final TransitionSegment segment) {
        final Object targetValue = this.targetValueByState.invoke(segment.targetState());
        if (this.scope.transition.isSeeking()) {
            this.animation.updateInitialAndTargetValue(this.targetValueByState.invoke(segment.initialState()), targetValue,
                               (FiniteSpec) this.transitionSpec.invoke(segment));
        } else {
            this.animation.updateTargetValue(targetValue, (FiniteSpec) this.transitionSpec.invoke(segment));
        }
    }

    @Override
    public final Object getValue() {
        // Reading first syncs the animation with the segment, so a read after the transition
        // changes state already reflects the new target.
        this.updateAnimationStates(this.scope.transition.getSegment());
        return this.animation.valueState.getValue();
    }
}
