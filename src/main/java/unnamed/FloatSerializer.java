/*
 * Uses the "kotlin.Float" primitive descriptor, and decoding returns the decoder's float boxed as
 * Float.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * kotlinx.serialization's FloatSerializer, except that it writes any Number (the library's casts to Float).
 */
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Narrowing goes through Number.floatValue, so a Double of 1e40 is written as Infinity and
        // a Long above 2^24 can lose precision. A non-Number fails the cast with
        // ClassCastException.
        encoder.encodeFloat(((Number) value).floatValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
