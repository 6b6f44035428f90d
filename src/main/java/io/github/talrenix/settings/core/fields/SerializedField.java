/*
 * Keeps a required object as JSON text in a string preference and defines DefaultJson, the lenient
 * Json configuration that the other serialized fields reuse. Values flow between the settings
 * object and storage through the getter, the setter and the given KSerializer. write encodes and
 * read decodes, while the "j:"-prefixed encodeValue and decodeValue form is a separate text
 * representation. Storage failures are absorbed: a failed encode leaves the key unchanged, and a
 * missing or undecodable entry reads as null. All dropdown and slider hooks return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.KSerializer;
import unnamed.SerializedFieldCompanion;
import unnamed.SettingField;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field for complex serialized objects.
 *
 * @param <T> The settings type this field belongs to
 * @param <V> The complex object type
 */
public final class SerializedField<T, V> implements SettingField<T, V> {
    public static final SerializedFieldCompanion Companion = new SerializedFieldCompanion();

    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final Preferences.Key key;
    private final KSerializer serializer;
    private final V defaultValue;
    private final Json json;

    /**
     * Built once from Json.Default with configureDefaultJson applied. It is package-private so
     * NullableSerializedField and StringBooleanMapField can substitute it when their json argument
     * is defaulted.
     */
    static final Json DefaultJson = JsonKt.Json(Json.Default, SerializedField::configureDefaultJson);

    @Nullable
    public static Unit configureDefaultJson(@Nonnull JsonBuilder builder) {
        return applyDefaultJsonSettings(builder);
    }

    @Nullable
    private static Unit applyDefaultJsonSettings(@Nonnull JsonBuilder builder) {
        // Unknown keys in stored JSON are skipped, so text carrying extra properties still
        // decodes.
        builder.setIgnoreUnknownKeys(true);
        // Lenient parsing accepts relaxed JSON syntax such as unquoted strings.
        builder.setLenient(true);
        // Invalid input values, such as null for a non-null property, are replaced by the
        // property's default instead of failing.
        builder.setCoerceInputValues(true);
        // Properties equal to their defaults are still written, so the stored JSON lists every
        // property.
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }


    public SerializedField(
            @Nonnull String name,
            @Nonnull String keyName,
            @Nullable SettingMeta meta,
            @Nonnull Function1 getter,
            @Nonnull Function2 setter,
            @Nonnull KSerializer serializer,
            V defaultValue,
            @Nonnull Json json
    ) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.serializer = serializer;
        this.defaultValue = defaultValue;
        this.json = json;

        // Derived after keyName is set, since getKeyName() returns that field.
        this.key = PreferencesKeys.stringKey(getKeyName());
    }

    // Uses the default Json when bit 0x80 of the mask is set
    public SerializedField(String name, String keyName, SettingMeta meta, Function1 getter,
            Function2 setter, KSerializer serializer, V defaultValue, Json json, int mask,
            DefaultConstructorMarker marker) {
        // Bit 0x80 is 1 << 7, the position of the eighth parameter, json.
        this(name, keyName, meta, getter, setter, serializer, defaultValue, (mask & 0x80) != 0 ? DefaultJson : json);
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
        // The prefix is always added, so the result is never empty; decodeValue strips it again.
        return "j:" + json.encodeToString(serializer, value);
    }

    @Nullable
    @Override
    public V decodeValue(@Nonnull String raw) {
        // Strips up to the first ':', for example "j:[1,2]" becomes [1,2]. There is no empty check
        // here, so "" or "j:" goes straight to the decoder, and any exception reaches the caller.
        String data = StringsKt.substringAfter(raw, ':', raw);
        return (V) json.decodeFromString(serializer, data);
    }

    @Override
    public void write(@Nonnull MutablePreferences writer, V value) {
        // Encoding errors are swallowed, which leaves the previously stored text in place.
        try {
            String data = json.encodeToString(serializer, value);
            writer.set(key, data);
        } catch (Exception e) {
            // Failed to serialize, silently skip
        }
    }

    @Override
    public V read(@Nonnull Preferences reader) {
        String data = (String) reader.get(key);
        // An absent key returns null; defaultValue is not consulted here.
        if (data == null) return null;

        try {
            return (V) json.decodeFromString(serializer, data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<String> getDropdownOptions() {
        // Serialized objects have no dropdown or slider form, so all five UI hooks return null.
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
