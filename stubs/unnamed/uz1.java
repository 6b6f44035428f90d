package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx.collection's MutableScatterSet: a add, l remove, g isEmpty. */
public final class uz1 {
    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public boolean a(Object element) {
        return elements.add(element);
    }

    public boolean l(Object element) {
        return elements.remove(element);
    }

    public boolean g() {
        return elements.isEmpty();
    }
}
