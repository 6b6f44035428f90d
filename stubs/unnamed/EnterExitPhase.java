package unnamed;

/** Stand-in for Compose animation-core's Transition.Segment: from initialState to targetState. */
public final class EnterExitPhase {
    public final Object initialState;
    public final Object targetState;

    EnterExitPhase(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
