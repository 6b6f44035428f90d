/*
 * A lambda that writes one filter reorder into a JSON object builder: the clip id as a string and
 * both indexes as numbers.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills the MoveVideoFilter fields: the clip, and the filter's old and new index.
 */
public final class MoveFilterAction implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final int from;
    public final int to;

    public MoveFilterAction(final TrackBuilder commandBuilder, final String clipId, final int from, final int to) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        // from and to are the filter's index before and after the move, written as JSON numbers.
        builder.put("from", JsonElementKt.JsonPrimitive(this.from));
        builder.put("to", JsonElementKt.JsonPrimitive(this.to));
        return Unit.INSTANCE;
    }
}
