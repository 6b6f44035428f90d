package unnamed;

import java.util.Iterator;

/**
 * Stand-in: the iterator of androidx.collection's MutableScatterSet.MutableSetWrapper: it runs the sequence body
 * Utf8Scanner over the view's slots, and i holds the slot index of the element last handed out.
 */
public final class Sink implements Iterator<Object> {
    public int i = -1;
    private final Iterator<Object> elements;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Sink(ScatterSetView view) {
        this.elements = kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) new Utf8Scanner(view, this, null));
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
