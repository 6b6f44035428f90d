package unnamed;

import java.util.Collection;

/** Stand-in for an R8-merged holder: kotlin's MutableCollection.addAll(elements) (P, the elements first). */
public final class ez {
    public static boolean P(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
