package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for an R8-merged holder of Kotlin's listOf (kotlin.collections.CollectionsKt). */
public final class Lists2 {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
