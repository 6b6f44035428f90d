/*
 * Map field for String keys with Boolean values. It gives BaseMapField a serializer for that map
 * type together with the caller's Json. The second constructor picks SerializedField.DefaultJson
 * when the json argument is defaulted.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Specialized field for String to Boolean maps.
 */
public final class StringBooleanMapField<T> extends BaseMapField<T, String, Boolean> {
    public StringBooleanMapField(
            @Nonnull String name,
            @Nonnull String keyName,
            @Nullable SettingMeta meta,
            @Nonnull Function1 getter,
            @Nonnull Function2 setter,
            @Nonnull Json json

    ) {
        // LinkedHashMapSerializer decodes into a LinkedHashMap, so decoded maps keep the entry
        // order of the stored JSON.
        super(name, keyName, meta, getter, setter, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), json);

    }

    // Uses the default Json when bit 0x20 of the mask is set
    public StringBooleanMapField(String name, String keyName, SettingMeta meta, Function1 getter,
            Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
        // Bit 0x20 is 1 << 5, the position of the sixth parameter, json; the marker argument is
        // not read.
        this(name, keyName, meta, getter, setter, (mask & 0x20) != 0 ? SerializedField.DefaultJson : json);
    }
}
