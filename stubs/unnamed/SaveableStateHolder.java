package unnamed;

/**
 * Stand-in for the runtime-saveable SaveableStateHolder: SaveableStateProvider composes
 * content in a group keyed by key, so what it remembers stays with the key.
 */
public final class SaveableStateHolder {
    public void SaveableStateProvider(Object key, ComposableLambdaImpl content, Composer composer, int changed) {
        // Only a group is opened; the real holder also saves the content's state when its key
        // leaves.
        composer.startMovableGroup(-1, key);
        content.invoke(composer, 0);
        composer.end(false);
    }
}
