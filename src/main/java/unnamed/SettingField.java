/*
 * Describes one settings property through several matched pairs: get and set on the immutable
 * settings object, read and write on DataStore preferences, encodeValue and decodeValue for the
 * tagged text, and to and from UI conversions for dropdowns and sliders. A caller can move a value
 * between these forms by pairing the matching methods.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

/**
 * One property of a settings object T with a value of type V: its name, its storage key, its UI meta, the
 * getter and copy-setter, its preference form (read/write), its tagged text form and its UI conversions.
 */
public interface SettingField<T, V> {
    /**
     * getName is the property's name, while getKeyName below is the storage key, and the two may
     * differ.
     */
    String getName();

    String getKeyName();

    /** Null when the setting is not shown in the UI. */
    SettingMeta getMeta();

    V get(T settings);

    /** Returns a new settings object holding the value. */
    T set(T settings, V value);

    /** Null when the key is missing or its text does not decode. */
    V read(Preferences preferences);

    void write(MutablePreferences preferences, V value);

    /** The tagged text form, such as "b:true", "i:1", "s:RED", "j:[1,2]" or "ss:[\"a\"]". */
    String encodeValue(V value);

    /**
     * The counterpart of encodeValue and takes text in the same tagged form.
     */
    V decodeValue(String encoded);

    /** Null when the field has no dropdown form of its own. */
    List<String> getDropdownOptions();

    /**
     * The return type is boxed Integer, so an implementation may return null.
     */
    Integer toUiDropdownIndex(T settings);

    V fromUiDropdownIndex(int index);

    /**
     * The return type is boxed Float, so an implementation may return null.
     */
    Float toUiSliderValue(T settings);

    V fromUiSliderValue(float value);
}
