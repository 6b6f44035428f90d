package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for an R8-merged holder of Kotlin's collection functions: collect is take(count) (the callers pass null for the unused arguments). */
public final class Lists {
    public static List collect(Iterable items, Object unusedFirst, int count, Object unusedLast) {
        return CollectionsKt.take(items, count);
    }
}
