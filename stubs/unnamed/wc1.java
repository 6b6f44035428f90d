package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for an R8-merged holder: kotlinx.serialization's JsonPrimitive(String) (c). */
public final class wc1 {
    public static JsonPrimitive c(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
