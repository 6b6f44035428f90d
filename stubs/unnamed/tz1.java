package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterMap: open addressing over capacity slots
 * (7, 15, 31, ...). a is the metadata, one byte per slot in longs of eight: below 0x80 a full slot
 * (seven bits of the key's hash), 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot;
 * b and c are the keys and values.
 */
public final class tz1 {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;
    public long[] a;
    public Object[] b;
    public Object[] c;
    private int capacity;
    private int size;
    private int used;

    public tz1() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
        setTag(capacity, SENTINEL);
        b = new Object[capacity];
        c = new Object[capacity];
        size = 0;
        used = 0;
    }

    private int tag(int index) {
        return (int) (a[index >> 3] >> ((index & 7) * 8)) & 0xff;
    }

    private void setTag(int index, int tag) {
        int shift = (index & 7) * 8;
        a[index >> 3] = (a[index >> 3] & ~(0xffL << shift)) | ((long) tag << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        int index = Math.floorMod(h >>> 7, capacity);
        for (int probe = 0; probe < capacity; probe++) {
            int tag = tag(index);
            if (tag == EMPTY) {
                return -1;
            }
            if (tag == (h & 0x7f) && Objects.equals(b[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    /** findInsertIndex: the slot of key, or the complement of a slot reserved for it. */
    public int f(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if (used + 1 > capacity * 7 / 8) {
            rehash();
        }
        int h = hash(key);
        int index = Math.floorMod(h >>> 7, capacity);
        while (tag(index) != EMPTY && tag(index) != DELETED) {
            index = (index + 1) % capacity;
        }
        if (tag(index) == EMPTY) {
            used++;
        }
        setTag(index, h & 0x7f);
        b[index] = key;
        size++;
        return ~index;
    }

    private void rehash() {
        Object[] keys = b;
        Object[] values = c;
        int oldCapacity = capacity;
        long[] metadata = a;
        init(size * 2 + 1 > oldCapacity ? oldCapacity * 2 + 1 : oldCapacity);
        for (int index = 0; index < oldCapacity; index++) {
            if (((metadata[index >> 3] >> ((index & 7) * 8)) & 0xff) < EMPTY) {
                c[~f(keys[index])] = values[index];
            }
        }
    }

    /** get */
    public Object g(Object key) {
        int index = find(key);
        return index >= 0 ? c[index] : null;
    }

    /** remove */
    public Object k(Object key) {
        int index = find(key);
        return index >= 0 ? l(index) : null;
    }

    /** removeValueAt */
    public Object l(int index) {
        Object value = c[index];
        setTag(index, DELETED);
        b[index] = null;
        c[index] = null;
        size--;
        return value;
    }
}
