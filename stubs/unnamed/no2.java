package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's RecomposeScopeImpl: d is the restart block a composable
 * leaves, b its flags; invalidate asks for a new pass, which re-runs the root.
 */
public final class no2 {
    public int b;
    public Function2 d;
    private final Composer composer;

    public no2(Composer composer) {
        this.composer = composer;
    }

    public void invalidate() {
        composer.invalidate();
    }
}
