/*
 * Reads and writes a list of CharSequence only when the decoder or encoder is a BundleDecoder or
 * BundleEncoder, using the Bundle and key that object carries. Any other encoder or decoder is
 * passed to Failures.raise with a message naming the serial name and the offending object. The
 * single shared DESCRIPTOR supplies that serial name.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a list of {@link CharSequence} to and from a {@link Bundle} using {@link Bundle#getCharSequenceArrayList}
 * and {@link Bundle#putCharSequenceArrayList}.
 */
public final class CharSequenceListSerializer implements KSerializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();

    /**
     * Built with no element descriptors and an empty builder, so the serial name is all the
     * descriptor carries, and it appears in the unsupported-format messages.
     */
    public static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final ArrayList<CharSequence> deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            Bundle bundle = ((BundleDecoder) decoder).bundle;
            String key = ((BundleDecoder) decoder).key;
            ArrayList<CharSequence> list = bundle.getCharSequenceArrayList(key);
            // A null result means the Bundle has no usable list under this key, which is reported
            // through AssertErrors.throwMissingKey with that key.
            if (list != null)
                return list;
            else {
                AssertErrors.throwMissingKey(key);
                throw null;
            }
        }

        Failures.raise(SerializationMessages.unsupportedDecoder(DESCRIPTOR.getSerialName(), decoder));
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object list) {
        // The value is cast to List, so passing anything that is not a List fails here with
        // ClassCastException.
        encodeList(encoder, (List) list);
    }

    public final void encodeList(Encoder encoder, List list) {
        if (encoder instanceof BundleEncoder) {
            Bundle bundle = ((BundleEncoder) encoder).bundle;
            String key = ((BundleEncoder) encoder).key;
            // The Bundle API takes an ArrayList, so the incoming List goes through
            // CollectionUtils.toArrayList before being stored under the encoder's key.
            bundle.putCharSequenceArrayList(key, CollectionUtils.toArrayList(list));
            return;
        }

        Failures.raise(SerializationMessages.unsupportedEncoder(DESCRIPTOR.getSerialName(), encoder));
    }
}
