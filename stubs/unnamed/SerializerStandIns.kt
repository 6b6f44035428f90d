// Stand-ins: generated kotlinx-serialization serializers of unknown @Serializable classes, known only through the
// companions ConfigSerializerHolder and SerializerProvider; each serializes a type of no fields.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object ConfigSerializer : KSerializer<Unit> by Unit.serializer()

object GeneratedSerializer : KSerializer<Unit> by Unit.serializer()
