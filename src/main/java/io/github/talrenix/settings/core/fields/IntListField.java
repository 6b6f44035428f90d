package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import unnamed.SettingField;
import unnamed.b01;
import unnamed.da1;
import unnamed.hi;
import unnamed.jc1;
import unnamed.me1;
import unnamed.mj3;
import unnamed.oh2;
import unnamed.p01;
import unnamed.pz1;
import unnamed.qh2;
import unnamed.ub0;
import unnamed.v70;

/**
 * Stores a list of ints as one JSON string under a single preference key. It has no dropdown or
 * slider form, so every UI conversion returns null.
 */
public final class IntListField<T> implements SettingField<T, List<Integer>> {

    private final String name;
    private final String keyName;
    private final SettingMeta meta;
    private final b01 getter;
    private final p01 setter;
    private final jc1 json;

    private final oh2 key;
    private final me1 serializer;

    public IntListField(String name, String keyName, SettingMeta meta, b01 getter, p01 setter, jc1 json) {
        this.name = name;
        this.keyName = keyName;
        this.meta = meta;
        this.getter = getter;
        this.setter = setter;
        this.json = json;
        // Built once from keyName. This relies on keyName being assigned above, since getKeyName()
        // reads the field.
        this.key = v70.V(getKeyName());
        this.serializer = new hi(da1.a);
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
    public List<Integer> read(qh2 prefs) {
        String str = (String) prefs.b(this.key);
        // An absent key yields null rather than an empty list.
        if (str == null) return null;
        try {
            List<Integer> deser = (List<Integer>) json.b(this.serializer, str);
            return deser;
        } catch (Exception _ex) {
            return null;
        }
    }

    @Override
    public void write(pz1 editor, List<Integer> value) {
        // Uses the same serializer as read so a written value reads back. No "j:" tag is added
        // here, unlike encodeValue.
        var encoded = json.d(this.serializer, value);
        editor.d(this.key, encoded);
    }

    public List<Integer> get(T state) {
        return (List<Integer>) this.getter.b(state);
    }

    @Override
    public List<String> getDropdownOptions() {
        return null;
    }

    @Override
    public Integer toUiDropdownIndex(T state) {
        return null;
    }

    @Override
    public List<Integer> fromUiDropdownIndex(int ix) {
        return null;
    }

    @Override
    public Float toUiSliderValue(T state) {
        return null;
    }

    @Override
    public List<Integer> fromUiSliderValue(float f) {
        return null;
    }

    public final T set(T state, List<Integer> value) {
        // The state returned by the setter is what callers should keep.
        return (T) this.setter.j(state, value);
    }

    public final String encodeValue(List<Integer> value) {
        // The "j:" tag is used only by encodeValue and decodeValue, never by write or read.
        return "j:" + json.d(serializer, value);
    }

    public final List<Integer> decodeValue(String raw) {
        // Meant for strings from encodeValue. There is no catch here, so any exception from the
        // parse reaches the caller, unlike read.
        return (List<Integer>) json.b(serializer, mj3.p0(raw, ':'));
    }

    // Uses SerializedField.DefaultJson when bit 0x20 of the mask is set.
    public IntListField(String name, String keyName, SettingMeta meta, b01 getter, p01 setter, jc1 json, int mask, ub0 marker) {
        // Only bit 0x20 is tested. Other mask bits and marker are ignored, and json is discarded
        // when the bit is set.
        this(name, keyName, meta, getter, setter, (mask & 0x20) != 0 ? SerializedField.DefaultJson : json);
    }
}
