package unnamed;

import android.os.Bundle;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * Stand-in: androidx.savedstate's decoder from a Bundle (Android-only, not served here): the bundle and the key
 * from which a serializer such as CharSequenceListSerializer takes its value.
 */
public final class BundleDecoder extends AbstractDecoder {
    public final Bundle bundle;
    public final String key;

    public BundleDecoder(Bundle bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // Always gives DECODE_DONE, so a structure decodes with no elements, unlike savedstate,
        // which reads them from the bundle.
        return CompositeDecoder.DECODE_DONE;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.EmptySerializersModule();
    }
}
