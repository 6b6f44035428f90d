package unnamed;

import kotlin.Pair;

/** Stand-in for Compose foundation's LazyListItemProviderImpl, the lazy list's item provider: the state, the interval content, the item scope and the key index map. */
public final class LazyListItemProviderImpl {
    public final LazyListState state;
    public final LazyListIntervalContent content;
    public final Pair scope;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public LazyListItemProviderImpl(LazyListState state, LazyListIntervalContent content, Pair scope, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }
}
