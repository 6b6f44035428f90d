package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's EmptyMap (kotlin.collections.emptyMap()). */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
