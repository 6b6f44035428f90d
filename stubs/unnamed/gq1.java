package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlin's MapBuilder (buildMap): a map that b checks is still mutable; t marks it
 * read-only, p is its size, u the shared empty one.
 */
public final class gq1 extends LinkedHashMap<Object, Object> {
    public static final gq1 u = new gq1();
    public boolean t;
    public int p;

    static {
        u.t = true;
    }

    public void b() {
        if (t) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        b();
        Object old = super.put(key, value);
        p = size();
        return old;
    }
}
