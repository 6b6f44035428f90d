/*
 * Models a setting that carries no value, such as an action, by routing calls to the getter and
 * setter while persisting nothing. read always returns null and write does nothing, so such a
 * field never appears in stored preferences. encodeValue and decodeValue also return null, and the
 * slider and dropdown hooks have no mapping.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import unnamed.SettingField;
import kotlin.Unit;

public final class UnitField<T> implements SettingField<T, Unit> {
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
   
   public UnitField(@NotNull String name, @NotNull String keyName, @Nullable SettingMeta meta, @NotNull Function1 getter, @NotNull Function2 setter) {
      super();
      this.name = name;
      this.keyName = keyName;
      this.meta = meta;
      this.getter = getter;
      this.setter = setter;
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
   
   /**
    * The getter runs only for its side effects; its result is thrown away and Unit.INSTANCE is
    * always returned.
    */
   @Override
   public Unit get(T target) {
      this.invokeGetter(target);
      return Unit.INSTANCE;
   }
   
   /**
    * Public so callers can trigger the getter directly without going through get.
    */
   public void invokeGetter(T target) {
      this.getter.invoke(target);
   }
   
   @Override
   public T set(T target, @NotNull Unit value) {
      // Passes Unit to the setter and returns whatever object it produces, cast to T.
      return (T)this.setter.invoke(target, value);
   }
   
   @Override
   @Nullable
   public Float toUiSliderValue(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public Unit fromUiSliderValue(float value) {
      return null;
   }
   
   @Override
   @Nullable
   public Integer toUiDropdownIndex(T target) {
      return null;
   }
   
   @Override
   @Nullable
   public Unit fromUiDropdownIndex(int index) {
      return null;
   }
   
   /**
    * Nothing is ever stored for this field, so there is never a value to read back.
    */
   @Override
   @Nullable
   public Unit read(@NotNull Preferences prefs) {
      return null;
   }
   
   @Override
   public void write(@NotNull MutablePreferences prefs, @NotNull Unit value) {
      // A Unit value has nothing to persist.
   }
   
   @Override
   @Nullable
   public List<String> getDropdownOptions() {
      return null;
   }
   
   /**
    * Returns null because a Unit has no text form; decodeValue likewise ignores raw and returns
    * null.
    */
   @Nullable
   public String encodeValue(@NotNull Unit value) {
      return null;
   }
   
   @Nullable
   public Unit decodeValue(@NotNull String raw) {
      return null;
   }
}
