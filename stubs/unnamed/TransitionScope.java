package unnamed;

/** Stand-in for Compose animation-core's Transition.DeferredAnimation: the transition its child animations follow. */
public final class TransitionScope {
    public final Transition transition;

    public TransitionScope(Transition transition) {
        this.transition = transition;
    }
}
