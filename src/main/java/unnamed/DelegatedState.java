package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class DelegatedState implements State {
    public final TransitionScope store;
    public final AnimationState stateHolder;
    public Function1 factory;
    public Function1 keyMapper;

    public DelegatedState(final TransitionScope store, final AnimationState stateHolder,
                          final Function1 factory, final Function1 keyMapper) {
        this.store = store;
        this.stateHolder = stateHolder;
        this.factory = factory;
        this.keyMapper = keyMapper;
    }

    /**
     * While seeking, both the initial and the target value are reset from the segment. Otherwise
     * only the target changes and the animation continues.
     */
    public final void update(final TransitionSegment request) {
        final Object b = this.keyMapper.invoke(request.targetState());
        if (this.store.transition.isSeeking()) {
            this.stateHolder.updateInitialAndTargetValue(this.keyMapper.invoke(request.initialState()), b,
                               (FiniteSpec) this.factory.invoke(request));
        } else {
            this.stateHolder.updateTargetValue(b, (FiniteSpec) this.factory.invoke(request));
        }
    }

    @Override
    public final Object getValue() {
        // Every read first syncs the holder with the current segment, so a read can update the
        // animation.
        this.update(this.store.transition.getSegment());
        return this.stateHolder.valueState.getValue();
    }
}
