package unnamed;

import java.util.Iterator;
import java.util.List;

/** Stand-in for Compose ui-text's LocaleList: localeList holds the locales in order. */
public final class TextLocaleList implements Iterable<TextLocale> {
    public final List<TextLocale> localeList;

    public TextLocaleList(List<TextLocale> localeList) {
        this.localeList = localeList;
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return localeList.iterator();
    }
}
