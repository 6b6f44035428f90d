package unnamed;

import androidx.collection.ScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in: androidx.collection's MutableScatterSet.MutableSetWrapper, the java.util.Set view of a scatter set, over a
 * real androidx.collection ScatterSet. Its iterator is a ScatterSetIterator driving the sequence body
 * ScatterSetIteratorBody; slots is the wrapped set's slot table as that body reads it (its metadata words and element
 * slots).
 */
public final class ScatterSetView extends AbstractSet<Object> {
    public final Slots slots;

    public ScatterSetView(ScatterSet<?> set) {
        // Over a read-only ScatterSet, add and remove throw (AbstractSet defaults);
        // MutableSetWrapper passes them to its MutableScatterSet.
        this.slots = new Slots(set);
    }

    @Override
    public Iterator<Object> iterator() {
        return new ScatterSetIterator(this);
    }

    @Override
    public int size() {
        return slots.set.getSize();
    }

    public static final class Slots {
        final ScatterSet<?> set;

        Slots(ScatterSet<?> set) {
            this.set = set;
        }

        public long[] getMetadata() {
            return set.metadata;
        }

        public Object[] getElements() {
            return set.elements;
        }
    }
}
