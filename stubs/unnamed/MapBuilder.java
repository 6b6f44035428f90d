package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlin's MapBuilder (buildMap): a map that checkIsMutable checks is still mutable; isReadOnly marks
 * it read-only, size is its size, Empty the shared empty one.
 */
public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public static final MapBuilder Empty = new MapBuilder();
    public boolean isReadOnly;
    public int size;

    static {
        Empty.isReadOnly = true;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only put checks mutability in this stub, while kotlin's MapBuilder also guards remove, clear
     * and putAll.
     */
    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        Object old = super.put(key, value);
        size = size();
        return old;
    }
}
