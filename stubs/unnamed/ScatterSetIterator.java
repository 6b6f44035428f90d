package unnamed;

import java.util.Iterator;

/**
 * Stand-in: the iterator of androidx.collection's MutableScatterSet.MutableSetWrapper: it runs the sequence body
 * ScatterSetIteratorBody over the view's slots, and current holds the slot index of the element last handed out.
 */
public final class ScatterSetIterator implements Iterator<Object> {
    /**
     * remove is not overridden and throws; MutableSetWrapper's iterator removes the slot at
     * current.
     */
    public int current = -1;
    private final Iterator<Object> elements;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScatterSetIterator(ScatterSetView view) {
        this.elements = kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) new ScatterSetIteratorBody(view, this, null));
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
