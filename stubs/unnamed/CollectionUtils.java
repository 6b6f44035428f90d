package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in: collection helpers from Kotlin's standard library (toCollection(ArrayList())). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <E> ArrayList<E> toArrayList(Collection<? extends E> items) {
        return new ArrayList<>(items);
    }

    /** joinToString with its defaults. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        // Ignores prefix, postfix, truncated and the defaults mask, where joinToString uses any of
        // them that is passed.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
