package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's RecomposeScopeImpl, which is also the ScopeUpdateScope that
 * endRestartGroup gives: updateBlock is the restart block a composable leaves (the block that runs
 * the group again), flags its flags; invalidate asks for a new pass, which re-runs the root.
 */
public final class RecomposeScopeImpl {
    public int flags;
    public Function2 updateBlock;
    private final Composer composer;

    public RecomposeScopeImpl(Composer composer) {
        this.composer = composer;
    }

    public void invalidate() {
        composer.invalidate();
    }
}
