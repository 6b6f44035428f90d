package unnamed;

import androidx.collection.ScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in: androidx.collection's MutableScatterSet.MutableSetWrapper, the java.util.Set view of a scatter set, over a
 * real androidx.collection ScatterSet. Its iterator is a Sink driving the sequence body Utf8Scanner; i is the wrapped
 * set's slot table as that body reads it (a: the metadata words, b: the element slots).
 */
public final class ScatterSetView extends AbstractSet<Object> {
    public final Slots i;

    public ScatterSetView(ScatterSet<?> set) {
        this.i = new Slots(set);
    }

    @Override
    public Iterator<Object> iterator() {
        return new Sink(this);
    }

    @Override
    public int size() {
        return i.set.getSize();
    }

    public static final class Slots {
        final ScatterSet<?> set;

        Slots(ScatterSet<?> set) {
            this.set = set;
        }

        public long[] getA() {
            return set.metadata;
        }

        public Object[] getB() {
            return set.elements;
        }
    }
}
