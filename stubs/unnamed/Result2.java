package unnamed;

import kotlin.Pair;

/** Stand-in for Compose foundation's lazy-list item provider: the state, the interval content, the item scope and the key index map. */
public final class Result2 {
    public final Holder2 state;
    public final Layout content;
    public final Pair scope;
    public final Array keyIndexMap;

    public Result2(Holder2 state, Layout content, Pair scope, Array keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }
}
