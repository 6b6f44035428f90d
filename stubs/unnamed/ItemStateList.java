package unnamed;

import java.util.List;
import java.util.Set;

/** Stand-in: a list of items with an active flag each, some excluded (origin not identified). */
public final class ItemStateList {
    public final List<ActiveFlag> items;
    public final Set<Integer> excluded;

    public ItemStateList(List<ActiveFlag> items, Set<Integer> excluded) {
        this.items = items;
        this.excluded = excluded;
    }

    public boolean isExcluded(int index) {
        return excluded.contains(index);
    }

    public ActiveFlag itemAt(int index) {
        return items.get(index);
    }
}
