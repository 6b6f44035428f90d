/*
 * Keeps a set-of-strings setting directly as a preference value, with no JSON on the storage path.
 * json is used only by encodeValue and decodeValue, which turn the set into and out of an
 * "ss:"-prefixed JSON array text. get and set reach the target only through the supplied getter
 * and setter. Slider and dropdown hooks all return null.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import unnamed.SettingField;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.text.StringsKt;

public final class StringSetField<T> implements SettingField<T, Set<String>> {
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
    * Built from the key name alone, with no typed factory; read and write rely on the stored value
    * under this name being a set of strings.
    */
   @NotNull
   private final Preferences.Key key;
   
   public StringSetField(@NotNull String name, @NotNull String keyName, @Nullable SettingMeta meta, @NotNull Function1 getter, @NotNull Function2 setter, @NotNull Json json) {
      super();
      this.name = name;
      this.keyName = keyName;
      this.meta = meta;
      this.getter = getter;
      this.setter = setter;
      this.json = json;
      this.key = new Preferences.Key(this.getKeyName());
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
   public Set<String> get(T target) {
      return (Set)this.getter.invoke(target);
   }
   
   /**
    * The result is whatever object the setter returns, cast to T; callers should use that returned
    * value.
    */
   @Override
   public T set(T target, @NotNull Set<String> value) {
      return (T)this.setter.invoke(target, value);
   }
   
   @Override
   @Nullable
   public Float toUiSliderValue(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public Set<String> fromUiSliderValue(float value) {
      return null;
   }
   
   @Override
   @Nullable
   public Integer toUiDropdownIndex(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public Set<String> fromUiDropdownIndex(int index) {
      return null;
   }
   
   /**
    * Returns null when nothing is stored under the key; a value of another type under the same
    * name would fail at the cast.
    */
   @Override
   @Nullable
   public Set<String> read(@NotNull Preferences prefs) {
      return (Set)prefs.get(this.key);
   }
   
   @Override
   public void write(@NotNull MutablePreferences prefs, @NotNull Set<String> value) {
      // The set is handed to the preferences as it is and replaces any earlier value under the
      // key.
      prefs.set(this.key, value);
   }
   
   @Override
   @Nullable
   public List<String> getDropdownOptions() {
      return null;
   }
   
   /**
    * The set is first copied to a list in its iteration order, so {"a","b"} becomes ss:["a","b"];
    * an empty set gives ss:[].
    */
   @NotNull
   public String encodeValue(@NotNull Set<String> value) {
      return "ss:" + this.json.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), CollectionsKt.toList(value));
   }
   
   /**
    * Drops everything up to and including the first ':', parses the JSON array, then collapses
    * duplicates, so ss:["a","a","b"] gives {"a","b"}. Text with no ':' is parsed whole, and a
    * parse error reaches the caller.
    */
   @NotNull
   public Set<String> decodeValue(@NotNull String raw) {
      return CollectionsKt.toSet((List)this.json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), StringsKt.substringAfter(raw, ':', raw)));
   }
   
   /**
    * Default-argument form: when mask has bit 32 set, json is ignored and
    * SerializedField.DefaultJson is used; mask 0 keeps the given json.
    */
   public StringSetField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
      this(name, keyName, meta, getter, setter, (mask & 32) != 0 ? SerializedField.DefaultJson : json);
   }
}
