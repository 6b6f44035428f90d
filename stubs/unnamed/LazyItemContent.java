package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's lazy item lambda: the provider's item at index, under key. */
public final class LazyItemContent implements Function2 {
    private final int index;
    private final LazyLayoutItemProvider itemProvider;
    private final Object key;

    public LazyItemContent(int index, LazyLayoutItemProvider itemProvider, Object key) {
        this.index = index;
        this.itemProvider = itemProvider;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        itemProvider.Item(index, key, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
