/*
 * Stores an optional enum constant in a string preference and offers it to the settings UI as a
 * dropdown. Values move between the settings object and the field through the injected getter and
 * setter. The preference holds the constant's name(), and write stores NULL_MARKER for null. Read
 * turns the marker, a missing key or an unknown name into null. The dropdown lists the names in
 * enumValues order and maps indices back through that same array; the slider hooks are not
 * supported and return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.collections.ArraysKt;
import unnamed.NullableEnumFieldCompanion;
import unnamed.SettingField;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field for nullable enum values.
 */
public final class NullableEnumField<T, E extends Enum<E>> implements SettingField<T, Object> {
    public static final NullableEnumFieldCompanion Companion = new NullableEnumFieldCompanion();

    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final Preferences.Key key;
    private final E[] enumValues;

    // Stored in place of a null value
    private static final String NULL_MARKER = "__NULL__";

    public NullableEnumField(
            @Nonnull String name,
            @Nonnull String keyName,
            @Nullable SettingMeta meta,
            @Nonnull Function1 getter,
            @Nonnull Function2 setter,
            @Nonnull E[] enumValues
    ) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.enumValues = enumValues;
        // Built after keyName is assigned because getKeyName() reads that field; this one string
        // key is shared by read and write.
        this.key = PreferencesKeys.stringKey(getKeyName());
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
    public E get(@Nonnull T settings) {
        return (E) getter.invoke(settings);
    }

    public T set(@Nonnull T settings, E value) {
        return (T) setter.invoke(settings, value);
    }

    @Override
    public Object set(Object settings, Object value) {
        // Erased overload for callers holding the field as SettingField<T, Object>; the cast to E
        // becomes a cast to Enum, so a non-enum value throws ClassCastException here.
        return set((T) settings, (E) value);
    }

    @Nonnull
    public String encodeValue(E value) {
        // An empty string stands for null in this text form, while write stores NULL_MARKER
        // instead; decodeValue maps the empty string back to null.
        if (value == null) return "";
        return value.name();
    }

    public String encodeValue(Object value) {
        return encodeValue((E) value);
    }

    @Nullable
    @Override
    public E decodeValue(@Nonnull String raw) {
        // Keeps the text before the first ':', or the whole string when there is none, so
        // "RED:extra" and "RED" both decode to RED; a leading ':' leaves an empty name and yields
        // null.
        String data = StringsKt.substringBefore(raw, ':', raw);
        if (data.isEmpty()) return null;

        // Linear match on name(); a stored name that no constant has yields null rather than an
        // exception.
        for (E enumValue : enumValues) {
            if (enumValue.name().equals(data)) {
                return enumValue;
            }
        }
        return null;
    }

    public void write(@Nonnull MutablePreferences writer, E value) {
        if (value == null) {
            // Null is written as the marker so the key is overwritten instead of keeping an
            // earlier name.
            writer.set(key, NULL_MARKER);
        } else {
            writer.set(key, value.name());
        }
    }

    @Override
    public void write(@Nonnull MutablePreferences writer, Object value) {
        write(writer, (E) value);
    }

    @Override
    public E read(@Nonnull Preferences reader) {
        String value = (String) reader.get(key);
        if (value == null || value.equals(NULL_MARKER)) return null;

        for (E enumValue : enumValues) {
            if (enumValue.name().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public List<String> getDropdownOptions() {
        List<String> options = new ArrayList<>();
        for (E enumValue : enumValues) {
            options.add(enumValue.name());
        }
        return options;
    }

    @Nullable
    @Override
    public Integer toUiDropdownIndex(T settings) {
        E value = get(settings);
        // The ordinal is returned while fromUiDropdownIndex indexes enumValues, so the two agree
        // only when the array holds the constants in declaration order, as values() gives.
        return value != null ? value.ordinal() : null;
    }

    @Override
    public E fromUiDropdownIndex(int index) {
        // getOrNull returns null for a negative or too-large index instead of throwing; for
        // example, index 5 with three constants gives null.
        return ArraysKt.getOrNull(enumValues, index);
    }

    @Override
    public Float toUiSliderValue(T settings) {
        // Enum values have no slider form, so both slider conversions return null.
        return null;
    }

    @Override
    public E fromUiSliderValue(float value) {
        return null;
    }
}
