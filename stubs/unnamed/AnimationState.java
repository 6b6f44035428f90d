package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for Compose animation-core's Transition.TransitionAnimationState: the animation of one value
 * of a transition, from its initial to its target value by its spec; valueState holds the current value.
 * A new target keeps the current value as the start; setting both (seeking) starts over from the initial.
 */
public final class AnimationState {
    public final MutableState valueState;
    public Object initialValue;
    public Object targetValue;
    public FiniteSpec spec;

    public AnimationState(Object value) {
        this.valueState = StateUtil.newState(value);
        this.initialValue = value;
        this.targetValue = value;
    }

    public void updateTargetValue(Object target, FiniteSpec spec) {
        this.initialValue = valueState.getValue();
        this.targetValue = target;
        this.spec = spec;
    }

    public void updateInitialAndTargetValue(Object initial, Object target, FiniteSpec spec) {
        this.initialValue = initial;
        this.targetValue = target;
        this.spec = spec;
        // Nothing here advances valueState over time; only seeking sets it, whereas Compose moves
        // it toward the target every frame.
        valueState.setValue(initial);
    }
}
