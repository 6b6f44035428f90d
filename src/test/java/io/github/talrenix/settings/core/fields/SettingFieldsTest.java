/*
 * Checks the setting field classes against a real MutablePreferences. Each field gets a key, a
 * name, a null third argument, a getter and a setter. Because SELF and REPLACE make the settings
 * object the value itself, write, read, encodeValue and decodeValue can be checked on bare values.
 * roundTrip writes through a field and reads back through the same field, so a mismatch in key or
 * format shows up as a failed equality.
 */
package io.github.talrenix.settings.core.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import unnamed.SettingField;

/** The fields store a value in real datastore Preferences and read it back, and give their tagged text form. */
public class SettingFieldsTest {
    /**
     * Three constants, so ordinals 0 to 2 exist and 7 or 9 are out of range.
     */
    enum Color { RED, GREEN, BLUE }

    // The settings object of these tests is the value itself.
    private static final Function1<Object, Object> SELF = v -> v;
    /**
     * The setter ignores the old settings object and returns the new value as the new settings.
     */
    private static final Function2<Object, Object, Object> REPLACE = (s, v) -> v;

    /**
     * JUnit builds a new test object for each test method, so each test starts with empty
     * preferences, while writes earlier in a test stay visible to its later asserts.
     */
    private final MutablePreferences prefs = PreferencesFactory.createMutable();

    /**
     * Built fresh on each call, but always with key "on", so repeated round trips overwrite the
     * same entry.
     */
    private static BooleanField<Object> flag() {
        return new BooleanField<>("on", "on", null, v -> (Boolean) v, (s, v) -> v);
    }

    /**
     * The unchecked cast trusts read to return the type that was written; a wrong type fails only
     * where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <V> V roundTrip(SettingField field, MutablePreferences prefs, V value) {
        field.write(prefs, value);
        return (V) field.read(prefs);
    }

    @Test
    public void eachFieldKindRoundTripsThroughPreferences() {
        // Before any write, a missing key reads as null rather than as a default.
        assertNull(flag().read(prefs));
        assertEquals(false, roundTrip(flag(), prefs, false));
        assertEquals(Color.BLUE, roundTrip(new EnumField<>("c", "c", null, SELF, REPLACE, Color.values(), Color.RED), prefs, Color.BLUE));
        // Enums are stored by constant name as a string, not by ordinal.
        assertEquals("BLUE", prefs.get(PreferencesKeys.stringKey("c")));
        // List order is kept: [3, 1] comes back as [3, 1], not sorted.
        assertEquals(List.of(3, 1), roundTrip(new IntListField<>("l", "l", null, SELF, REPLACE, SerializedField.DefaultJson), prefs, List.of(3, 1)));
        // A LinkedHashMap copy, so the equality check compares contents with the map that is read
        // back.
        Map<String, Float> gains = new LinkedHashMap<>(Map.of("a", 1.5f));
        assertEquals(gains, roundTrip(new StringFloatMapField<>("m", "m", null, SELF, REPLACE, SerializedField.DefaultJson), prefs, gains));
        // The float map is stored as JSON text, with 1.5f written as 1.5.
        assertEquals("{\"a\":1.5}", prefs.get(PreferencesKeys.stringKey("m")));
        // The object mixes a number with a string that contains a colon.
        JsonObject object = (JsonObject) SerializedField.DefaultJson.parseToJsonElement("{\"w\":1,\"h\":\"a:b\"}");
        SerializedField<Object, JsonObject> objectField = new SerializedField<>("o", "o", null, SELF, REPLACE,
                JsonObject.Companion.serializer(), null, SerializedField.DefaultJson);
        assertEquals(object, roundTrip(objectField, prefs, object));
        // Set equality ignores order, so only membership is checked.
        assertEquals(Set.of("a", "b"), roundTrip(new StringSetField<>("s", "s", null, SELF, REPLACE, SerializedField.DefaultJson), prefs, Set.of("a", "b")));
    }

    @Test
    public void storedTextThatDoesNotDecodeReadsAsMissing() {
        // A truncated JSON array that cannot be parsed.
        prefs.set(PreferencesKeys.stringKey("l"), "[1,");
        assertNull(new IntListField<>("l", "l", null, SELF, REPLACE, SerializedField.DefaultJson).read(prefs));
        prefs.set(PreferencesKeys.stringKey("c"), "PURPLE");
        // An unknown enum name falls back to the field's default, RED, where the bad list above
        // gave null.
        assertEquals(Color.RED, new EnumField<>("c", "c", null, SELF, REPLACE, Color.values(), Color.RED).read(prefs));
        NullableSerializedField<Object, JsonObject> nullable = new NullableSerializedField<>("n", "n", null, SELF,
                REPLACE, JsonObject.Companion.serializer(), SerializedField.DefaultJson);
        // Writing null stores the marker text "__NULL__", so the key is present afterwards, and
        // reading it back gives null.
        assertNull(roundTrip(nullable, prefs, null));
        assertEquals("__NULL__", prefs.get(PreferencesKeys.stringKey("n")));
    }

    @Test
    public void taggedTextRoundTripsForEachTag() {
        BooleanField<Object> flag = flag();
        // Tagged text puts a type tag and a colon before the value: b for booleans, i for
        // ordinals, s for names, j for JSON and ss for string sets.
        assertEquals("b:true", flag.encodeValue(true));
        assertEquals(false, flag.decodeValue(flag.encodeValue(false)));
        // After b: only a boolean word decodes, so "b:1" throws.
        assertThrows(IllegalArgumentException.class, () -> flag.decodeValue("b:1"));
        EnumOrdinalField<Object, Color> ordinal = new EnumOrdinalField<>("c", "c", null, SELF, REPLACE, Color.values(), Color.RED);
        // GREEN is ordinal 1, so the ordinal field writes "i:1".
        assertEquals("i:1", ordinal.encodeValue(Color.GREEN));
        // Ordinal 7 is out of range and decodes to the default, RED, instead of throwing.
        assertEquals(Color.RED, ordinal.decodeValue("i:7"));
        IntField<Object> number = new IntField<>("n", "n", null, v -> (Integer) v, (s, v) -> v);
        // A negative number survives the text round trip.
        assertEquals(Integer.valueOf(-4), number.decodeValue(number.encodeValue(-4)));
        EnumField<Object, Color> named = new EnumField<>("c", "c", null, SELF, REPLACE, Color.values(), Color.RED);
        assertEquals("s:BLUE", named.encodeValue(Color.BLUE));
        assertEquals(Color.BLUE, named.decodeValue("s:BLUE"));
        IntIntMapField<Object> map = new IntIntMapField<>("m", "m", null, SELF, REPLACE, SerializedField.DefaultJson);
        // Int map keys become JSON strings, so {1=2} is written as {"1":2}.
        assertEquals("j:{\"1\":2}", map.encodeValue(Map.of(1, 2)));
        assertEquals(Map.of(1, 2), map.decodeValue("j:{\"1\":2}"));
        StringListField<Object> list = new StringListField<>("l", "l", null, SELF, REPLACE, SerializedField.DefaultJson);
        // An entry that contains a colon and an empty entry both come back unchanged.
        assertEquals(List.of("a:b", ""), list.decodeValue(list.encodeValue(List.of("a:b", ""))));
        SerializedField<Object, JsonObject> object = new SerializedField<>("o", "o", null, SELF, REPLACE,
                JsonObject.Companion.serializer(), null, SerializedField.DefaultJson);
        JsonObject value = (JsonObject) SerializedField.DefaultJson.parseToJsonElement("{\"w\":1}");
        assertEquals("j:{\"w\":1}", object.encodeValue(value));
        assertEquals(value, object.decodeValue(object.encodeValue(value)));
        NullableSerializedField<Object, JsonObject> nullable = new NullableSerializedField<>("n", "n", null, SELF,
                REPLACE, JsonObject.Companion.serializer(), SerializedField.DefaultJson);
        assertEquals(value, nullable.decodeValue(nullable.encodeValue(value)));
        // Null also survives the tagged text round trip.
        assertNull(nullable.decodeValue(nullable.encodeValue(null)));
        StringSetField<Object> set = new StringSetField<>("s", "s", null, SELF, REPLACE, SerializedField.DefaultJson);
        assertEquals("ss:[\"a\"]", set.encodeValue(Set.of("a")));
        // A duplicate in the stored JSON array collapses into one set entry.
        assertEquals(Set.of("a"), set.decodeValue("ss:[\"a\",\"a\"]"));
    }

    @Test
    public void uiConversionsMapIndexAndSliderToValues() {
        EnumField<Object, Color> named = new EnumField<>("c", "c", null, SELF, REPLACE, Color.values(), Color.RED);
        // The dropdown options are the constant names in declaration order.
        assertEquals(List.of("RED", "GREEN", "BLUE"), named.getDropdownOptions());
        assertEquals(Integer.valueOf(2), named.toUiDropdownIndex(Color.BLUE));
        // A dropdown index maps to the constant with that ordinal; 9 is out of range and gives the
        // default, RED.
        assertEquals(Color.GREEN, named.fromUiDropdownIndex(1));
        assertEquals(Color.RED, named.fromUiDropdownIndex(9));
        IntField<Object> choice = new IntField<>("t", "t", null, v -> (Integer) v, (s, v) -> v);
        // An int is its own dropdown index.
        assertEquals(Integer.valueOf(2), choice.toUiDropdownIndex(2));
        // 2.6 becomes 3, so the slider value is not truncated.
        assertEquals(Integer.valueOf(3), choice.fromUiSliderValue(2.6f));
        FloatField<Object> interval = new FloatField<>("f", "f", null, v -> (Float) v, (s, v) -> v);
        // A float field passes its value to the slider unchanged.
        assertEquals(Float.valueOf(60f), interval.toUiSliderValue(60f));
        // Float fields have no dropdown form, so the index is null.
        assertNull(interval.toUiDropdownIndex(60f));
    }
}
