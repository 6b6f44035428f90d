/*
 * Binds one int setting to a settings object, through the getter and setter passed in, and to a
 * DataStore preference, through an int key built once from keyName. read and write share that key.
 * set returns what the setter returns, so the object may be replaced. The int serves directly as
 * the dropdown index. The slider shows the int as a float and rounds the slider value back to an
 * int.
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
 * Int setting stored as a native int preference; its text form is "i:" and the number. As a dropdown the value is
 * the option index; as a slider it is the rounded slider value.
 */
public final class IntField<T> implements SettingField<T, Integer> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1<T, Integer> getter;
    private final Function2<T, Integer, T> setter;
    private final Preferences.Key<Integer> key;

    public IntField(String name, String keyName, SettingMeta meta, Function1<T, Integer> getter, Function2<T, Integer, T> setter) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.key = PreferencesKeys.intKey(keyName);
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
    public Integer get(T settings) {
        return this.getter.invoke(settings);
    }

    @Override
    public T set(T settings, Integer value) {
        return this.setter.invoke(settings, value);
    }

    @Override
    public Integer read(Preferences preferences) {
        return preferences.get(this.key);
    }

    @Override
    public void write(MutablePreferences preferences, Integer value) {
        preferences.set(this.key, value);
    }

    @Override
    public String encodeValue(Integer value) {
        // The value 7 encodes as i:7.
        return "i:" + value;
    }

    @Override
    public Integer decodeValue(String encoded) {
        // Parses the text after the first colon, so i:-3 gives -3; i:1.5 throws
        // NumberFormatException because parseInt accepts no fraction.
        return Integer.parseInt(StringsKt.substringAfter(encoded, ':', encoded));
    }

    @Override
    public List<String> getDropdownOptions() {
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T settings) {
        // The stored value is the index itself, so a stored 2 selects the third option.
        return get(settings);
    }

    @Override
    public Integer fromUiDropdownIndex(int index) {
        return index;
    }

    @Override
    public Float toUiSliderValue(T settings) {
        // The cast unboxes the value, so a settings object holding null makes this throw
        // NullPointerException.
        return (float) get(settings);
    }

    @Override
    public Integer fromUiSliderValue(float value) {
        // Math.round rounds halves up: 2.5 gives 3, 2.4 gives 2 and -2.5 gives -2.
        return Math.round(value);
    }
}
