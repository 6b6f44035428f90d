package unnamed;

import java.util.List;

/** Stand-in for an R8-merged holder: kotlin's List.getOrNull (c0, the index first). */
public final class zy {
    public static Object c0(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
