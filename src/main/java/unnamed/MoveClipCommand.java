/*
 * A lambda that writes one clip move into a JSON object builder: the clip and track ids as strings
 * and the start as a number.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills the MoveClip fields: the clip, the track it goes to and its new start.
 */
public final class MoveClipCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final String trackId;
    public final long start;

    public MoveClipCommand(final TrackBuilder commandBuilder, final String clipId, final String trackId, final long start) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.trackId = trackId;
        this.start = start;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a JsonObjectBuilder, or the cast throws ClassCastException.
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        builder.put("track_id", JsonElementKt.JsonPrimitive(this.trackId));
        // start is put as a numeric JSON primitive holding the full long, not as a string.
        builder.put("start", JsonElementKt.JsonPrimitive(this.start));
        return Unit.INSTANCE;
    }
}
