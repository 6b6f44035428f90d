package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for SkippableItem's restart lambda. */
public final class SkippableItemRestarter implements Function2 {
    private final LazyLayoutItemProvider itemProvider;
    private final Object stateHolder;
    private final int index;
    private final Object key;
    private final int changed;

    public SkippableItemRestarter(LazyLayoutItemProvider itemProvider, Object stateHolder, int index, Object key, int changed) {
        this.itemProvider = itemProvider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Compose's compiled restart block passes updateChangedFlags(changed | 1), but this stub
        // passes changed | 1 unchanged.
        MixedUtils.SkippableItem(itemProvider, stateHolder, index, key, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
