package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda (block) under a
 * key, invoked with the composer and its changed flags, with one parameter before them or none.
 */
public final class ComposableLambdaImpl implements ComposableBlock {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Calls block directly, where ComposableLambdaImpl first opens a restart group under key
        // and records its scope.
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        return ((Function3) block).invoke(parameter, composer, changed);
    }

    public Object invoke(Object parameter, Composer composer, int changed) {
        return invoke(parameter, (Object) composer, (Object) changed);
    }
}
