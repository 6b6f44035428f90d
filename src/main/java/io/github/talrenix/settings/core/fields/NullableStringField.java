/*
 * Binds one nullable string setting to a settings object, through the getter and setter passed in,
 * and to a DataStore string preference keyed by keyName. write puts NULL_MARKER in place of null
 * and read turns it back into null. A key that was never written also reads as null. The text form
 * maps null to the empty text and any other value to the s: prefix plus the value. decodeValue
 * drops everything up to the first colon.
 */
package io.github.talrenix.settings.core.fields;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import unnamed.SettingField;

/**
 * Nullable string setting stored as a string preference, null as "__NULL__" like the other nullable fields; its
 * text form is "s:" and the string, or "" for null. It has no dropdown or slider form.
 */
public final class NullableStringField<T> implements SettingField<T, String> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1<T, String> getter;
    private final Function2<T, String, T> setter;
    private final Preferences.Key<String> key;

    // Stored in place of a null value
    private static final String NULL_MARKER = "__NULL__";

    public NullableStringField(String name, String keyName, SettingMeta meta, Function1<T, String> getter, Function2<T, String, T> setter) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.key = PreferencesKeys.stringKey(keyName);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getKeyName() {
        return this.keyName;
    }

    @Override
    public SettingMeta getMeta() {
        return this.meta;
    }

    @Override
    public String get(T settings) {
        return this.getter.invoke(settings);
    }

    @Override
    public T set(T settings, String value) {
        return this.setter.invoke(settings, value);
    }

    @Override
    public String read(Preferences preferences) {
        // A missing key yields null from get and passes through as null.
        String value = preferences.get(this.key);
        return NULL_MARKER.equals(value) ? null : value;
    }

    @Override
    public void write(MutablePreferences preferences, String value) {
        // An empty string is stored as is and reads back as an empty string, not null.
        preferences.set(this.key, value == null ? NULL_MARKER : value);
    }

    @Override
    public String encodeValue(String value) {
        // An empty value encodes as s: so that it stays distinct from null, which encodes as the
        // empty text.
        return value == null ? "" : "s:" + value;
    }

    @Override
    public String decodeValue(String encoded) {
        // Only the empty text decodes to null. s:a:b gives a:b because only the first colon
        // splits, and text with no colon comes back whole.
        return encoded.isEmpty() ? null : StringsKt.substringAfter(encoded, ':', encoded);
    }

    @Override
    public List<String> getDropdownOptions() {
        // There is no dropdown or slider form, so every UI conversion here gives null.
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T settings) {
        return null;
    }

    @Override
    public String fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T settings) {
        return null;
    }

    @Override
    public String fromUiSliderValue(float value) {
        return null;
    }
}
