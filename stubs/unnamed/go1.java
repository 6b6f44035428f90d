package unnamed;

import java.util.Iterator;
import java.util.List;

/** Stand-in for Compose ui-text's LocaleList: h holds the locales in order. */
public final class go1 implements Iterable<fo1> {
    public final List<fo1> h;

    public go1(List<fo1> h) {
        this.h = h;
    }

    @Override
    public Iterator<fo1> iterator() {
        return h.iterator();
    }
}
