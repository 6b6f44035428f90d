package unnamed;

/** Stand-in for Compose animation-core's Transition.DeferredAnimation: the transition its child animations follow. */
public final class DeferredAnimation {
    public final Transition transition;

    public DeferredAnimation(Transition transition) {
        this.transition = transition;
    }
}
