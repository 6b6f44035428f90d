/*
 * Binds an enum setting to an entity and stores it by ordinal, so reordering or inserting
 * constants changes which constant saved data selects, while renaming a constant does not.
 * decodeValue parses the integer after an "i:" tag, and read takes an int from DataStore. Both
 * fall back to defaultValue for an out-of-range ordinal, and read returns null when nothing is
 * stored. Dropdown options are the constant names, and the slider hooks return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import androidx.datastore.preferences.core.Preferences;
import unnamed.SettingField;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnumOrdinalField<T, E extends Enum<E>> implements SettingField<T, Object> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final E[] enumValues;
    private final E defaultValue;
    private final Preferences.Key key;

    public EnumOrdinalField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, E[] enumValues, E defaultValue) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.enumValues = enumValues;
        this.defaultValue = defaultValue;
        // An untyped key; write stores an Integer ordinal under it and read casts that Integer
        // back.
        this.key = new Preferences.Key(this.getKeyName());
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
        // With three constants, the second encodes as i:1.
        return "i:" + value.ordinal();
    }

    @Override
    public E decodeValue(String encoded) {
        String payload = StringsKt.substringAfter(encoded, ':', encoded);
        // A non-numeric payload such as i:x throws NumberFormatException rather than falling back
        // to defaultValue.
        int ordinal = Integer.parseInt(payload);
        // With three constants, i:5 and i:-1 are both out of range, so defaultValue is returned.
        E result = ArraysKt.getOrNull(enumValues, ordinal);
        return result != null ? result : defaultValue;
    }

    @Override
    public List<String> getDropdownOptions() {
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
        // The dropdown index and the stored ordinal are the same number here, provided enumValues
        // is in declaration order.
        E result = ArraysKt.getOrNull(enumValues, index);
        return result != null ? result : defaultValue;
    }

    @Override
    public Integer toUiDropdownIndex(T entity) {
        return ((Enum) getter.invoke(entity)).ordinal();
    }

    @Override
    public E read(Preferences reader) {
        Integer raw = (Integer) reader.get(this.key);
        // An absent key gives null rather than defaultValue.
        if (raw == null) return null;

        E result = ArraysKt.getOrNull(enumValues, raw);
        return result != null ? result : defaultValue;
    }

    public void write(MutablePreferences editor, E value) {
        editor.set(this.key, value.ordinal());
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
