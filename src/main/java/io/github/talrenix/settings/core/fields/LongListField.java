/*
 * Stores a setting holding a list of Long as one JSON string under a DataStore string preference.
 * It also converts that list to and from a "j:"-prefixed text form. The state object is read and
 * updated through the getter and setter functions. The key and the list serializer are built once
 * in the constructor and used by read, write, encodeValue and decodeValue. The dropdown and slider
 * hooks all return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import unnamed.SettingField;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LongListField<T> implements SettingField<T, List<Long>> {

    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final Json json;

    /**
     * Derived from keyName, so fields sharing a keyName share one preference entry.
     */
    private final Preferences.Key key;
    private final KSerializer serializer;

    public LongListField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, Json json) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.json = json;
        // This must follow the keyName assignment, because getKeyName() returns that field.
        this.key = PreferencesKeys.stringKey(getKeyName());
        this.serializer = new ArrayListSerializer(LongSerializer.INSTANCE);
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
    public List<Long> read(Preferences prefs) {
        // If the key is absent, the result is null.
        String stored = (String) prefs.get(this.key);
        if (stored == null) return null;
        // Malformed JSON or a non-integer element also yields null, so corrupt and missing entries
        // look the same to the caller.
        try {
            return (List<Long>) json.decodeFromString(this.serializer, stored);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void write(MutablePreferences editor, List<Long> value) {
        // Stores a JSON array such as [5000000000,7], replacing any earlier value for the key.
        editor.set(this.key, json.encodeToString(this.serializer, value));
    }

    /**
     * The getter's result is cast to a list of Long without checking its elements.
     */
    public List<Long> get(T state) {
        return (List<Long>) this.getter.invoke(state);
    }

    /**
     * A list has no dropdown or slider mapping: these five hooks return null for any input.
     */
    @Override
    public List<String> getDropdownOptions() {
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T state) {
        return null;
    }

    @Override
    public List<Long> fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T state) {
        return null;
    }

    @Override
    public List<Long> fromUiSliderValue(float value) {
        return null;
    }

    /**
     * The setter's result is returned as the new state, and callers should keep that object.
     */
    public final T set(T state, List<Long> value) {
        return (T) this.setter.invoke(state, value);
    }

    public final String encodeValue(List<Long> value) {
        // Adds the "j:" prefix, so [7] becomes "j:[7]".
        return "j:" + json.encodeToString(serializer, value);
    }

    public final List<Long> decodeValue(String raw) {
        // Removes the text up to the first colon whatever it says. Input with no colon is parsed
        // whole, so "j:[7]" and "[7]" both give [7]. Decode errors are thrown here, not turned
        // into null.
        return (List<Long>) json.decodeFromString(serializer, StringsKt.substringAfter(raw, ':', raw));
    }

    // Uses SerializedField.DefaultJson when bit 0x20 of the mask is set.
    public LongListField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 is tested. With it clear, the given json is kept and is not checked for
        // null.
        this(name, keyName, meta, getter, setter, (mask & 0x20) != 0 ? SerializedField.DefaultJson : json);
    }
}
