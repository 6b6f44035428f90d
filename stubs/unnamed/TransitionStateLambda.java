package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the menu animations' lambdas: ids 2 and 4 read the transition's target state, 3 and 5 its segment. */
public final class TransitionStateLambda implements Function0<Object> {
    private final UiTransition transition;
    private final int id;

    public TransitionStateLambda(UiTransition transition, int id) {
        this.transition = transition;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return id == 2 || id == 4 ? transition.getTargetState() : transition.getSegment();
    }
}
