package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for an R8-merged holder of Kotlin's list functions (kotlin.collections.CollectionsKt), in the callers' argument order. */
public final class ListKt {
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List drop(int count, List list) {
        return CollectionsKt.drop(list, count);
    }

    public static ArrayList plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
