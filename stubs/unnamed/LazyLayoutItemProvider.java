package unnamed;

/** Stand-in for foundation's LazyLayoutItemProvider: composes the item at index. */
public interface LazyLayoutItemProvider {
    void Item(int index, Object key, Composer composer, int changed);
}
