/*
 * Binds an enum setting to an entity and stores it by constant name, so renaming a constant
 * orphans saved values, while reordering constants does not. decodeValue and read both look the
 * name up in enumValues by linear scan and fall back to defaultValue when no constant matches.
 * read returns null when nothing is stored. The dropdown hooks expose the names in array order and
 * map an index back to a constant, and the slider hooks return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.Preferences;
import unnamed.SettingField;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnumField<T, E extends Enum<E>> implements SettingField<T, Object> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final E[] enumValues;
    private final E defaultValue;
    private final Preferences.Key key;

    public EnumField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, E[] enumValues, E defaultValue) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.enumValues = enumValues;
        this.defaultValue = defaultValue;
        // A string key, because write stores value.name() under it.
        this.key = PreferencesKeys.stringKey(this.getKeyName());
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
    public E get(T entity) {
        return (E) getter.invoke(entity);
    }

    public T set(T entity, E value) {
        return (T) this.setter.invoke(entity, value);
    }

    public String encodeValue(E value) {
        // For an enum {LOW, HIGH}, HIGH encodes as s:HIGH.
        return "s:" + value.name();
    }

    @Override
    public E decodeValue(String encoded) {
        // Stripping the tag turns s:HIGH into HIGH. s:MID matches nothing and returns
        // defaultValue, and the match is case-sensitive, so s:high also falls back.
        String payload = StringsKt.substringAfter(encoded, ':', encoded);
        E found = null;
        for (E candidate : enumValues) {
            if (Intrinsics.areEqual(candidate.name(), payload)) {
                found = candidate;
                break;
            }
        }
        return found != null ? found : defaultValue;
    }

    @Override
    public List<String> getDropdownOptions() {
        // Options follow enumValues order, so option i corresponds to enumValues[i].
        List<String> options = new ArrayList<>(enumValues.length);
        for (E candidate : enumValues) {
            options.add(candidate.name());
        }
        return options;
    }

    @Override
    public E fromUiSliderValue(float value) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T entity) {
        return null;
    }

    @Override
    public E fromUiDropdownIndex(int index) {
        // getOrNull gives null for a negative index or one at or past the array length, and either
        // case maps to defaultValue.
        E candidate = ArraysKt.getOrNull(enumValues, index);
        return candidate != null ? candidate : defaultValue;
    }

    @Override
    public Integer toUiDropdownIndex(T entity) {
        // Returns the ordinal, which matches a dropdown index only if enumValues is in declaration
        // order, as values() returns it.
        return ((Enum) getter.invoke(entity)).ordinal();
    }

    @Override
    public E read(Preferences reader) {
        String raw = (String) reader.get(this.key);
        // An absent key gives null, not defaultValue.
        if (raw == null) return null;

        E parsed = null;
        for (E candidate : enumValues) {
            if (Intrinsics.areEqual(candidate.name(), raw)) {
                parsed = candidate;
                break;
            }
        }
        // A stored name that matches no current constant falls back to defaultValue.
        return parsed != null ? parsed : defaultValue;
    }

    public void write(MutablePreferences editor, E value) {
        editor.set(this.key, value.name());
    }

    @Override
    public Object set(Object entity, Object value) {
        return set((T) entity, (E) value);
    }

    public String encodeValue(Object value) {
        return encodeValue((E) value);
    }

    @Override
    public void write(MutablePreferences editor, Object value) {
        write(editor, (E) value);
    }
}
