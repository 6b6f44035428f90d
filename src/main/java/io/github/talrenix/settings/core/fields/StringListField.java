/*
 * Keeps a list-of-strings setting as one JSON array string under a string preference key. read and
 * write convert between that string and the list through the same serializer and Json instance.
 * encodeValue and decodeValue produce and parse a "j:"-prefixed text form. get and set reach the
 * target object only through the supplied getter and setter functions. Slider and dropdown hooks
 * all return null, so this field offers no such UI mapping.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import unnamed.SettingField;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.text.StringsKt;

public final class StringListField<T> implements SettingField<T, List<String>> {
   @NotNull
   private final String name;
   @NotNull
   private final String keyName;
   @Nullable
   private final SettingMeta meta;
   @NotNull
   private final Function1 getter;
   @NotNull
   private final Function2 setter;
   @NotNull
   private final Json json;
   /**
    * A string key, because the list is stored as its JSON text rather than as a native preference
    * type.
    */
   @NotNull
   private final Preferences.Key key;
   /**
    * Built once and shared by read, write, encodeValue and decodeValue, so all four agree on the
    * format.
    */
   @NotNull
   private final KSerializer serializer;
   
   public StringListField(@NotNull String name, @NotNull String keyName, @Nullable SettingMeta meta, @NotNull Function1 getter, @NotNull Function2 setter, @NotNull Json json) {
      super();
      this.name = name;
      this.keyName = keyName;
      this.meta = meta;
      this.getter = getter;
      this.setter = setter;
      this.json = json;
      this.key = PreferencesKeys.stringKey(this.getKeyName());
      this.serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
   }
   
   @Override
   @NotNull
   public String getName() {
      return this.name;
   }
   
   @Override
   @NotNull
   public String getKeyName() {
      return this.keyName;
   }
   
   @Override
   @Nullable
   public SettingMeta getMeta() {
      return this.meta;
   }
   
   @Override
   public List<String> get(T target) {
      return (List)this.getter.invoke(target);
   }
   
   /**
    * The result is whatever object the setter returns, cast to T; callers should use that returned
    * value.
    */
   @Override
   public T set(T target, @NotNull List<String> value) {
      return (T)this.setter.invoke(target, value);
   }
   
   @Override
   @Nullable
   public Float toUiSliderValue(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public List<String> fromUiSliderValue(float value) {
      return null;
   }
   
   @Override
   @Nullable
   public Integer toUiDropdownIndex(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public List<String> fromUiDropdownIndex(int index) {
      return null;
   }
   
   /**
    * Returns null both when the key is missing and when decoding fails, so callers cannot tell the
    * two cases apart.
    */
   @Override
   @Nullable
   public List<String> read(@NotNull Preferences prefs) {
      String stored = (String)prefs.get(this.key);
      if (stored != null) {
         // A stored value that no longer parses is treated as absent.
         try {
            return (List)this.json.decodeFromString(this.serializer, stored);
         } catch (Exception e) {
            return null;
         }
      } else {
         return null;
      }
   }
   
   @Override
   public void write(@NotNull MutablePreferences prefs, @NotNull List<String> value) {
      // Overwrites any earlier value under the key; an empty list is stored as "[]".
      prefs.set(this.key, this.json.encodeToString(this.serializer, value));
   }
   
   @Override
   @Nullable
   public List<String> getDropdownOptions() {
      return null;
   }
   
   /**
    * For ["a","b"] this gives j:["a","b"], the "j:" prefix joined to the JSON array.
    */
   @NotNull
   public String encodeValue(@NotNull List<String> value) {
      return "j:" + this.json.encodeToString(this.serializer, value);
   }
   
   /**
    * Drops everything up to and including the first ':', so j:["a"] parses as ["a"]; text with no
    * ':' is parsed whole. Unlike read, a decoding error is not caught here and reaches the caller.
    */
   @NotNull
   public List<String> decodeValue(@NotNull String raw) {
      return (List)this.json.decodeFromString(this.serializer, StringsKt.substringAfter(raw, ':', raw));
   }
   
   /**
    * Default-argument form: when mask has bit 32 set, json is ignored and
    * SerializedField.DefaultJson is used; with mask 0 the given json is kept.
    */
   public StringListField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
      this(name, keyName, meta, getter, setter, (mask & 32) != 0 ? SerializedField.DefaultJson : json);
   }
}
