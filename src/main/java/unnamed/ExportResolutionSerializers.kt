/*
 * Serializes export resolutions as a flat type, width and height record built on a generated
 * serializable class. A descriptor describes the custom-size shape. An alias exposes the
 * resolution serializer with the ExportResolution type.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * width and height default to null, so a record holding only a type still decodes.
 */
@Serializable
private class SurrogateFields(val type: String, val width: Int? = null, val height: Int? = null)

/** Serializer of ExportResolutionSurrogate: the fields type, width and height. */
object ExportResolutionSurrogateSerializer : KSerializer<ExportResolutionSurrogate> {
    private val fields = SurrogateFields.serializer()
    /**
     * Reusing the generated descriptor keeps the encoded form identical to SurrogateFields'.
     */
    override val descriptor: SerialDescriptor = fields.descriptor

    /**
     * Copies the three fields across in each direction, with no checks or conversion.
     */
    override fun serialize(encoder: Encoder, value: ExportResolutionSurrogate) =
        fields.serialize(encoder, SurrogateFields(value.type, value.width, value.height))

    override fun deserialize(decoder: Decoder): ExportResolutionSurrogate =
        fields.deserialize(decoder).let { ExportResolutionSurrogate(it.type, it.width, it.height) }
}

/** The shape of CustomSize: width and height. */
object CustomSizeSerializer {
    /**
     * Only a descriptor named "Custom" with two Int elements. This object encodes and decodes
     * nothing itself.
     */
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("Custom") {
        element<Int>("width")
        element<Int>("height")
    }
}

/** ExportResolutionSerializer, typed for ExportResolution. */
@Suppress("UNCHECKED_CAST")
object ExportResolutionJson : KSerializer<ExportResolution> by (ExportResolutionSerializer.INSTANCE as KSerializer<ExportResolution>)
