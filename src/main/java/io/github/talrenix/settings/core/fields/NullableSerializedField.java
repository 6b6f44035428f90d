/*
 * Keeps an optional object as JSON text in a string preference, converting it through the given
 * KSerializer and Json instance. The field reads and writes the value on the settings object
 * through the getter and setter. write stores NULL_MARKER for null and the encoded JSON otherwise.
 * read turns the marker, a missing key or undecodable text into null. encodeValue and decodeValue
 * use a separate "j:"-prefixed form, with an empty string for null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.Json;
import unnamed.NullableSerializedFieldCompanion;
import kotlinx.serialization.KSerializer;
import unnamed.SettingField;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field for nullable serialized objects.
 *
 * @param <T> The settings type this field belongs to
 * @param <V> The complex object type (can be null)
 */
public final class NullableSerializedField<T, V> implements SettingField<T, V> {
    public static final NullableSerializedFieldCompanion Companion = new NullableSerializedFieldCompanion();

    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final Preferences.Key key;
    private final KSerializer serializer;
    /**
     * Chosen per field; the mask constructor substitutes SerializedField.DefaultJson, the shared
     * lenient configuration.
     */
    private final Json json;

    // Stored in place of a null value
    private static final String NULL_MARKER = "__NULL__";
    
    public NullableSerializedField(
            @Nonnull String name,
            @Nonnull String keyName,
            @Nullable SettingMeta meta,
            @Nonnull Function1 getter,
            @Nonnull Function2 setter,
            @Nonnull KSerializer serializer,
            @Nonnull Json json
    ) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.serializer = serializer;
        this.json = json;

        this.key = PreferencesKeys.stringKey(getKeyName());
    }

    // Uses the default Json when bit 0x40 of the mask is set
    public NullableSerializedField(String name, String keyName, SettingMeta meta, Function1 getter,
            Function2 setter, KSerializer serializer, Json json, int mask, DefaultConstructorMarker marker) {
        // Bit 0x40 is 1 << 6, the position of the seventh parameter, json; the marker argument
        // only keeps this signature distinct from the primary one and is not read.
        this(name, keyName, meta, getter, setter, serializer, (mask & 0x40) != 0 ? SerializedField.DefaultJson : json);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getKeyName() {
        return keyName;
    }

    @Override
    public SettingMeta getMeta() {
        return meta;
    }

    @Override
    public V get(@Nonnull T settings) {
        return (V) getter.invoke(settings);
    }

    @Override
    public T set(@Nonnull T settings, V value) {
        return (T) setter.invoke(settings, value);
    }

    @Nonnull
    @Override
    public String encodeValue(V value) {
        // Empty text marks null in this form, and decodeValue maps it back to null.
        if (value == null) return "";
        return "j:" + json.encodeToString(serializer, value);
    }

    @Nullable
    @Override
    public V decodeValue(@Nonnull String raw) {
        // Drops everything up to the first ':', so "j:{\"a\":1}" gives {"a":1}, and colons inside
        // the JSON survive because only the first one splits. Raw text must carry the "j:" prefix
        // whenever the JSON itself contains a colon; otherwise the cut lands inside the JSON.
        String data = StringsKt.substringAfter(raw, ':', raw);
        if (data.isEmpty()) return null;
        // Unlike read, decoding errors are not caught here and reach the caller.
        return (V) json.decodeFromString(serializer, data);
    }

    @Override
    public void write(@Nonnull MutablePreferences writer, V value) {
        if (value == null) {
            // Null overwrites the key with the marker instead of removing it.
            writer.set(key, NULL_MARKER);
        } else {
            // If encoding throws, nothing is set, so the previously stored text stays in place.
            try {
                String data = json.encodeToString(serializer, value);
                writer.set(key, data);
            } catch (Exception e) {
                // Failed to serialize, silently skip
            }
        }
    }

    @Override
    public V read(@Nonnull Preferences reader) {
        String data = (String) reader.get(key);
        // The marker is checked before decoding because the marker text is not JSON.
        if (data == null || data.equals(NULL_MARKER)) return null;

        try {
            return (V) json.decodeFromString(serializer, data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<String> getDropdownOptions() {
        // Serialized objects have no dropdown or slider form, so every UI hook here returns null,
        // including the option list.
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T settings) {
        return null;
    }

    @Override
    public V fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T settings) {
        return null;
    }

    @Override
    public V fromUiSliderValue(float value) {
        return null;
    }
}
