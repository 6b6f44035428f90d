package unnamed;

import android.os.Bundle;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * Stand-in: androidx.savedstate's encoder into a Bundle (Android-only, not served here): the bundle and the key
 * under which a serializer such as CharSequenceListSerializer puts its value.
 */
public final class BundleEncoder extends AbstractEncoder {
    /**
     * AbstractEncoder's defaults throw SerializationException for every value, where savedstate
     * writes it to the bundle.
     */
    public final Bundle bundle;
    public final String key;

    public BundleEncoder(Bundle bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.EmptySerializersModule();
    }
}
