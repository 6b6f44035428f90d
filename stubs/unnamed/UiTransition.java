package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose animation-core's Transition over a MutableTransitionState (ExpandedState):
 * its animations run to the target state's values, and once all have taken their time the current
 * state becomes the target (a snapshot write, so the host composes again).
 */
public final class UiTransition {
    public final TransitionStateHolder transitionState;
    private final ExpandedState state;
    final List<TransitionAnimation> animations = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    UiTransition(ExpandedState state) {
        this.state = state;
        transitionState = state;
    }

    public boolean isSeeking() {
        return false;
    }

    public Object getTargetState() {
        return state.getTargetState();
    }

    public EnterExitPhase getSegment() {
        return new EnterExitPhase(state.getCurrentState(), state.getTargetState());
    }

    void scheduleSettle(long delayMillis) {
        if (!state.isIdle()) {
            // Settles after a main-thread delay, not on frames as Compose does.
            handler.postDelayed(this::settle, delayMillis);
        }
    }

    private void settle() {
        for (TransitionAnimation animation : animations) {
            if (!animation.finished()) {
                return;
            }
        }
        state.currentState.setValue(state.getTargetState());
    }
}
