/*
 * A JSON-filling callback: invoke takes a JsonObjectBuilder and writes the stored ids and start
 * under fixed keys in a fixed order. All four values are set at construction, so one instance
 * writes the same command every time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Writes a clip duplicate as four JSON fields: source clip, new clip, target track and target start.
 */
public final class DuplicateClipCommand implements Function1 {
    public final TrackBuilder editor;
    public final String sourceClipId;
    public final String newClipId;
    public final String targetTrackId;
    /**
     * Written as a JSON number, for example target_start 1500, while the three ids become JSON
     * strings.
     */
    public final long targetStart;

    public DuplicateClipCommand(TrackBuilder editor, String sourceClipId, String newClipId, String targetTrackId, long targetStart) {
        this.editor = editor;
        this.sourceClipId = sourceClipId;
        this.newClipId = newClipId;
        this.targetTrackId = targetTrackId;
        this.targetStart = targetStart;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonObjectBuilder writer = (JsonObjectBuilder) obj;
        // Both calls throw on null, so a missing writer or editor fails before any field is
        // written.
        writer.getClass();
        editor.getClass();
        // Each put replaces any earlier value under the same key, so invoking twice on one builder
        // still leaves a single copy of each field.
        writer.put("source_clip_id", JsonElementKt.JsonPrimitive(sourceClipId));
        writer.put("new_clip_id", JsonElementKt.JsonPrimitive(newClipId));
        writer.put("target_track_id", JsonElementKt.JsonPrimitive(targetTrackId));
        writer.put("target_start", JsonElementKt.JsonPrimitive(targetStart));
        return Unit.INSTANCE;
    }
}
