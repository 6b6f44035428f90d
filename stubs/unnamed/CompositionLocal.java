package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's CompositionLocal: a key whose value a composable reads with
 * the composer's consume: the value the nearest Composer.provide gives it, else the default.
 */
public final class CompositionLocal {
    private final Function0 defaultValue;

    public CompositionLocal(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object current(Composer composer) {
        // Reruns the factory per read; Compose caches the default.
        return composer.provided.containsKey(this) ? composer.provided.get(this) : defaultValue.invoke();
    }
}
