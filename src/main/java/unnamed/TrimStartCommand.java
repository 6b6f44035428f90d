/*
 * Writes three keys into a JSON object builder when invoked as a one-argument Kotlin function: the
 * clip id as a string and both positions as long number primitives. No serializer is needed here,
 * so the held TrackBuilder plays no part in the output.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills the TrimClipStart fields: the clip, its new start and its new in-point in the media.
 */
public final class TrimStartCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final long newStart;
    public final long newSourceStart;

    public TrimStartCommand(final TrackBuilder commandBuilder, final String clipId, final long newStart, final long newSourceStart) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.newStart = newStart;
        this.newSourceStart = newSourceStart;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        // Both positions go out as given, with no range check, e.g. 2000 and 500 are written as
        // 2000 and 500.
        builder.put("new_start", JsonElementKt.JsonPrimitive(this.newStart));
        builder.put("new_source_start", JsonElementKt.JsonPrimitive(this.newSourceStart));
        return Unit.INSTANCE;
    }
}
