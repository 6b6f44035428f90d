/*
 * Pairs a key with an observer list and two flags. Equality and hashing use only the key, so
 * entries with equal keys count as the same in hashed collections whatever their observers or
 * flags.
 */
package unnamed;

public final class KeyedEntry {
    public final Object key;
    public ObserverList observers;
    public boolean isActive;
    public boolean isPinned;

    public KeyedEntry(Object key) {
        this.key = key;
        this.observers = new ObserverList();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null key makes equals and hashCode throw NullPointerException.
        return other != null && KeyedEntry.class == other.getClass() && key.equals(((KeyedEntry) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
