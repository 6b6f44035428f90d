package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.collection's LruCache: keeps the capacity most recently used entries. */
public final class LruStore {
    private final LinkedHashMap<Object, Object> entries;

    public LruStore(int capacity) {
        entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > capacity;
            }
        };
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    /**
     * Null keys and values are accepted here, while androidx's LruCache rejects them.
     */
    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
