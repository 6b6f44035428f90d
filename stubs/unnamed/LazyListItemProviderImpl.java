package unnamed;

import kotlin.Pair;

/** Stand-in for Compose foundation's LazyListItemProviderImpl, the lazy list's item provider: the state, the interval content, the item scope and the key index map. */
public final class LazyListItemProviderImpl {
    public final LazyListState state;
    public final Layout content;
    public final Pair scope;
    public final Array keyIndexMap;

    public LazyListItemProviderImpl(LazyListState state, Layout content, Pair scope, Array keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }
}
