/*
 * Fills a JSON object builder with a clip's id and its new duration as the body of a command; each
 * call adds both fields and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

public final class ClipDurationUpdate implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final long newDuration;

    public ClipDurationUpdate(final TrackBuilder commandBuilder, final String clipId, final long newDuration) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.newDuration = newDuration;
    }

    @Override
    public final Object invoke(final Object argument) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) argument;
        // These getClass calls only force null checks, failing with NullPointerException on a null
        // builder or command builder.
        builder.getClass();
        this.commandBuilder.getClass();
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        builder.put("new_duration", JsonElementKt.JsonPrimitive(this.newDuration));
        return Unit.INSTANCE;
    }
}
