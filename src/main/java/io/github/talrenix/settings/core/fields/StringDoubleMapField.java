/*
 * Wires a String-to-Double map setting into BaseMapField, giving it a LinkedHashMap serializer
 * with String keys and Double values plus the caller's getter, setter and Json instance.
 */
package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class StringDoubleMapField<T> extends BaseMapField<T, String, Double> {
   
   public StringDoubleMapField(final String name, final String keyName, final SettingMeta meta, final Function1 getter, final Function2 setter, final Json json) {
      super(name, keyName, meta, getter, setter, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE), json);
   }
   
   /**
    * Default-argument form: when mask has bit 32 set, json is ignored and
    * SerializedField.DefaultJson is passed on instead, so mask 32 gives DefaultJson and mask 0
    * keeps the given json.
    */
   public StringDoubleMapField(String name, String keyName, SettingMeta meta, Function1 getter, Function2 setter, Json json, int mask, DefaultConstructorMarker marker) {
      this(name, keyName, meta, getter, setter, (mask & 32) != 0 ? SerializedField.DefaultJson : json);
   }
}
