/*
 * Binds one float setting to a settings object and to a DataStore preference. get and set reach
 * the object through the getter and setter passed in, and set returns whatever the setter returns,
 * so the object may be replaced rather than changed. read and write share one float key built once
 * from keyName, so both always use the same preference name. encodeValue and decodeValue convert
 * to and from a tagged text form.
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
 * Float setting stored as a native float preference; its text form is "f:" and the number. It has no dropdown
 * form; as a slider the value is the slider value itself.
 */
public final class FloatField<T> implements SettingField<T, Float> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1<T, Float> getter;
    private final Function2<T, Float, T> setter;
    private final Preferences.Key<Float> key;

    public FloatField(String name, String keyName, SettingMeta meta, Function1<T, Float> getter, Function2<T, Float, T> setter) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.key = PreferencesKeys.floatKey(keyName);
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
    public Float get(T settings) {
        return this.getter.invoke(settings);
    }

    @Override
    public T set(T settings, Float value) {
        return this.setter.invoke(settings, value);
    }

    @Override
    public Float read(Preferences preferences) {
        return preferences.get(this.key);
    }

    @Override
    public void write(MutablePreferences preferences, Float value) {
        preferences.set(this.key, value);
    }

    @Override
    public String encodeValue(Float value) {
        // Uses Float's own string form, so 1.5f encodes as f:1.5.
        return "f:" + value;
    }

    @Override
    public Float decodeValue(String encoded) {
        // Splits at the first colon, and text without a colon is parsed whole, so f:1.5 and 1.5
        // both give 1.5f; text that is not a number throws NumberFormatException.
        return Float.parseFloat(StringsKt.substringAfter(encoded, ':', encoded));
    }

    @Override
    public List<String> getDropdownOptions() {
        // There is no dropdown form, so all three dropdown methods give null.
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T settings) {
        return null;
    }

    @Override
    public Float fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T settings) {
        return get(settings);
    }

    @Override
    public Float fromUiSliderValue(float value) {
        // Slider values pass through unchanged, with no rounding and no clamping to min, max or
        // step.
        return value;
    }
}
