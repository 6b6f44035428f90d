/*
 * The payload callback for TrackBuilder.buildCommand: invoked with the command's
 * JsonObjectBuilder, it writes the clip id, the split time and the new clip id as three primitive
 * fields.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills the SplitClip fields: the clip, the timeline time to split at and the id of the right part.
 */
public final class SplitClipPayload implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final long atUs;
    public final String newClipId;

    public SplitClipPayload(final TrackBuilder commandBuilder, final String clipId, final long atUs, final String newClipId) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.atUs = atUs;
        this.newClipId = newClipId;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        // The time goes out as a plain number in microseconds, so a split at 2.5 s writes 2500000.
        builder.put("at", JsonElementKt.JsonPrimitive(this.atUs));
        builder.put("new_clip_id", JsonElementKt.JsonPrimitive(this.newClipId));
        return Unit.INSTANCE;
    }
}
