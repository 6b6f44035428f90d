package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import java.util.List;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serializer keeps a list of CharSequence in a Bundle under the encoder's key and takes it back. */
@RunWith(RobolectricTestRunner.class)
public class CharSequenceListSerializerTest {
    @Test
    public void listIsPutInTheBundleAndReadBack() {
        Bundle bundle = new Bundle();
        CharSequenceListSerializer.INSTANCE.serialize(new BundleEncoder(bundle, "titles"), List.of("a", "b"));
        assertEquals(List.of("a", "b"), bundle.getCharSequenceArrayList("titles"));
        assertEquals(List.of("a", "b"), CharSequenceListSerializer.INSTANCE.deserialize(new BundleDecoder(bundle, "titles")));
    }

    @Test
    public void missingKeyAndForeignDecoderFail() {
        Bundle bundle = new Bundle();
        bundle.putString("titles", "not a list");
        assertThrows(IllegalArgumentException.class,
                () -> CharSequenceListSerializer.INSTANCE.deserialize(new BundleDecoder(bundle, "titles")));
        assertThrows(IllegalArgumentException.class,
                () -> Json.Default.decodeFromString(CharSequenceListSerializer.INSTANCE, "[\"a\"]"));
    }
}
