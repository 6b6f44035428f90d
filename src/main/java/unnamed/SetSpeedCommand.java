/*
 * A builder lambda that writes two entries into a JsonObjectBuilder: clip_id as a JSON string and
 * speed as a JSON number. Each call writes the same stored values, so one instance can fill
 * several builders.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills the SetClipSpeed fields: the clip and its new speed.
 */
public final class SetSpeedCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final float speed;

    public SetSpeedCommand(final TrackBuilder commandBuilder, final String clipId, final float speed) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.speed = speed;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a JsonObjectBuilder; anything else throws ClassCastException.
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        // The float speed becomes a JSON number. put replaces any earlier value under the same
        // key.
        builder.put("speed", JsonElementKt.JsonPrimitive(this.speed));
        return Unit.INSTANCE;
    }
}
