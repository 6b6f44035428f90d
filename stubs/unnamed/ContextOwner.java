package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope: the owner a start effect runs in. */
public final class ContextOwner implements LifecycleOwner {
    private final Lifecycle lifecycle;

    public ContextOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
