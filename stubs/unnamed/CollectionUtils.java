package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in: collection helpers that R8 merged from Kotlin's standard library (toCollection(ArrayList())). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <E> ArrayList<E> toArrayList(Collection<? extends E> items) {
        return new ArrayList<>(items);
    }
}
