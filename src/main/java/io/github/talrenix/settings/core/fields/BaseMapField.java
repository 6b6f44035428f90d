/*
 * Abstract base for a setting whose value is a map, read from an entity through a getter function
 * and replaced through a setter function that returns the resulting entity. Values move between
 * two string forms. encodeValue and decodeValue use JSON text behind a "j:" tag, while write and
 * read keep untagged JSON under a DataStore string key built once from keyName. The supplied
 * serializer and Json instance drive every conversion. The Object-typed overloads cast and forward
 * to the typed ones.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;
import java.util.Map;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.functions.Function1;
import unnamed.SettingField;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public abstract class BaseMapField<T, K, V> implements SettingField<T, Object> {
    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final Function1 getter;
    private final Function2 setter;
    private final KSerializer serializer;
    private final Json json;
    private final Preferences.Key key;

    public BaseMapField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, KSerializer serializer, Json json) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.serializer = serializer;
        this.json = json;
        // The key is built once in the constructor, so read and write always share it, and only
        // JSON strings are ever put under it.
        this.key = PreferencesKeys.stringKey(getKeyName());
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
    public Map<K, V> get(T entity) {
        return (Map)this.getter.invoke(entity);
    }

    public T set(T entity, Map<K, ? extends V> input) {
        return (T)this.setter.invoke(entity, input);
    }

    public String encodeValue(Map<K, ? extends V> value) {
        // With default Json settings and a string-to-int map serializer, the map {a=1} becomes
        // j:{"a":1}.
        return "j:" + this.json.encodeToString(this.serializer, value);
    }

    public Map<K, V> decodeValue(String encoded) {
        // Everything after the first colon is the payload, so j:{"a":1} yields {"a":1}; a string
        // with no colon is decoded whole.
        String payload = StringsKt.substringAfter(encoded, ':', encoded);
        return (Map)this.json.decodeFromString(this.serializer, payload);
    }

    /**
     * A map has no slider or dropdown form, so this and the four hooks below return null.
     */
    @Override
    public Map<K, V> fromUiSliderValue(float value) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T entity) {
        return null;
    }

    @Override
    public List<String> getDropdownOptions() {
        return null;
    }

    @Override
    public Map<K, V> fromUiDropdownIndex(int index) {
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T entity) {
        return null;
    }

    @Override
    public Map<K, V> read(Preferences reader) {
        String raw = (String) reader.get(this.key);
        // An absent key yields null, not an empty map.
        if (raw == null) return null;
        try {
            return (Map)this.json.decodeFromString(this.serializer, raw);
        } catch (Exception e) {
            // Malformed or mismatched JSON also yields null, so callers cannot tell it apart from
            // a missing entry.
            return null;
        }
    }

    public void write(MutablePreferences editor, Map<K, ? extends V> value) {
        // No "j:" tag is written here, which is why read decodes the stored text directly; an
        // encoding failure is swallowed and the editor keeps whatever it held for this key.
        try {
            editor.set(this.key, this.json.encodeToString(this.serializer, value));
        } catch (Exception e) {
        }

    }

    @Override
    public Object set(Object entity, Object input) {
        // Casts and forwards to the typed overload; an input that is not a Map fails here with
        // ClassCastException.
        return set((T) entity, (Map) input);
    }

    public String encodeValue(Object value) {
        return encodeValue((Map) value);
    }

    @Override
    public void write(MutablePreferences editor, Object value) {
        write(editor, (Map) value);
    }

    // Default-arguments constructor: bit 0x40 of the mask selects the shared default JSON codec.
    public BaseMapField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, KSerializer serializer, Json json, int mask, DefaultConstructorMarker marker) {
        this(name, keyName, meta, getter, setter, serializer, (mask & 0x40) != 0 ? SerializedField.DefaultJson : json);
    }

}
