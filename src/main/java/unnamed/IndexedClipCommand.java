/*
 * A JSON builder callback that writes the target id and an index into a command's object, for
 * removals addressed by position.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills a removal by index: RemoveKeyframe (variant 0), RemoveMask (1), RemoveAudioFilter of a track (2) and
 * RemoveVideoFilter (3).
 */
public final class IndexedClipCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String id;
    public final int index;
    public final int variant;

    public IndexedClipCommand(final TrackBuilder commandBuilder, final String id, final int index, final int variant) {
        this.commandBuilder = commandBuilder;
        this.id = id;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        // Only variant 2 names its target track_id, and every other variant writes clip_id. With
        // id "a" and index 2, the object gains clip_id "a" and index 2.
        builder.put(this.variant == 2 ? "track_id" : "clip_id", JsonElementKt.JsonPrimitive(this.id));
        builder.put("index", JsonElementKt.JsonPrimitive(this.index));
        return Unit.INSTANCE;
    }
}
