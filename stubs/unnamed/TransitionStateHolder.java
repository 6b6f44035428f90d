package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose animation-core's TransitionState: the state a transition is at (snapshot state, so a change composes again). */
public class TransitionStateHolder {
    final MutableState<Object> currentState;

    TransitionStateHolder(Object initial) {
        currentState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getCurrentState() {
        return currentState.getValue();
    }
}
