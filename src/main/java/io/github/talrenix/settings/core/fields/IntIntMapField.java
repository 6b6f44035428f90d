/*
 * Defines a settings field whose value is a map from Int to Int, built on BaseMapField. It differs
 * from the other map fields only in the key and value serializers it passes up. The mask
 * constructor chooses the Json and then delegates to the main one.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntIntMapField<T> extends BaseMapField<T, Integer, Integer> {
    public IntIntMapField(String name, String keyName, SettingMeta meta,
                          Function1 getter, Function2 setter, Json json) {
        // A null name, keyName, getter, setter or json throws NullPointerException before the
        // superclass sees it, while meta is passed on unchecked. The serializer reads into a
        // LinkedHashMap, which keeps entry order. JSON writes Int keys as strings, so {1=2} is
        // stored as {"1":2}.
        super(Objects.requireNonNull(name), Objects.requireNonNull(keyName), meta, Objects.requireNonNull(getter), Objects.requireNonNull(setter),
                new LinkedHashMapSerializer(IntSerializer.INSTANCE, IntSerializer.INSTANCE), Objects.requireNonNull(json));
    }

    // Uses SerializedField.DefaultJson when bit 0x20 of the mask is set.
    public IntIntMapField(String name, String keyName, SettingMeta meta,
                          Function1 getter, Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 is tested. With it clear, the given json is forwarded, so a null json
        // fails the null check above.
        this(name, keyName, meta, getter, setter, (mask & 0x20) != 0 ? SerializedField.DefaultJson : json);
    }
}
