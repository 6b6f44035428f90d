/*
 * Binds a boolean setting to an entity through a getter and a setter that returns the resulting
 * entity, and converts it between three forms: the entity property, a native boolean stored under
 * a DataStore key, and a "b:"-tagged string. encodeValue and decodeValue handle the tagged string,
 * while read and write handle the stored form. The Object overloads unbox and then forward to the
 * typed ones. The slider and dropdown hooks all return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import androidx.datastore.preferences.core.Preferences;
import unnamed.SettingField;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanField<T> implements SettingField<T, Object> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final Preferences.Key key;

    public BooleanField(String name, String keyName, SettingMeta meta, Function1<T, Boolean> getter, Function2<T, Boolean, T> setter) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        // One untyped key built from keyName serves both read and write; write puts a Boolean
        // under it and read casts that Boolean back.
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
    public Boolean get(T entity) {
        return (Boolean) this.getter.invoke(entity);
    }

    public T set(T entity, boolean newValue) {
        return (T) this.setter.invoke(entity, newValue);
    }

    public String encodeValue(boolean value) {
        // Produces b:true or b:false, the only tagged strings decodeValue accepts.
        return "b:" + value;
    }

    public Boolean decodeValue(String encoded) {
        // The tag is cut at the first colon, and a string with no colon is checked whole, so a
        // plain "true" also decodes.
        String payload = StringsKt.substringAfter(encoded, ':', encoded);

        // Only exact lowercase "true" or "false" after the tag is accepted; "b:TRUE" or "b:1" goes
        // to throwIllegalArgument.
        switch (payload) {
            case "true":
                return true;
            case "false":
                return false;
            default:
                Intrinsics.throwIllegalArgument("The string doesn't represent a boolean value: " + payload);
                // This null is reached only if throwIllegalArgument returns normally.
                return null;
        }
    }
    @Override
    public List<String> getDropdownOptions() {
        // A boolean has no dropdown or slider form, so this and the four hooks below return null.
        return null;
    }

    @Override
    public Boolean fromUiSliderValue(float value) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T entity) {
        return null;
    }

    @Override
    public Boolean fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T entity) {
        return null;
    }

    @Override
    public Boolean read(Preferences reader) {
        // Null when the key has never been written.
        return (Boolean) reader.get(this.key);
    }

    public void write(MutablePreferences editor, boolean value) {
        editor.set(this.key, value);
    }

    @Override
    public Object set(Object entity, Object newValue) {
        // Unboxing means a null newValue throws NullPointerException here, before the setter runs.
        return set((T) entity, ((Boolean) newValue).booleanValue());
    }

    @Override
    public void write(MutablePreferences editor, Object value) {
        // As with set, a null value fails at unboxing before anything is stored.
        write(editor, ((Boolean) value).booleanValue());
    }

    public String encodeValue(Object value) {
        return encodeValue(((Boolean) value).booleanValue());
    }
}
