package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose animation-core's MutableTransitionState: a current state and the target a transition (UiTransition) runs it to. */
public final class ExpandedState extends TransitionStateHolder {
    private final MutableState<Object> targetState;

    public ExpandedState(Object initial) {
        super(initial);
        targetState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    public void setTargetState(Object target) {
        targetState.setValue(target);
    }

    /** Whether the current state has reached the target. */
    public boolean isIdle() {
        // Compose's isIdle also requires that no transition is running; here only the two states
        // are compared.
        return getCurrentState().equals(getTargetState());
    }
}
