/*
 * A JSON object builder block that writes two entries for a clip command: the clip id under
 * clip_id, and then the float under a key chosen by the variant. For example, variant 0 with id
 * "c1" and value 0.5 gives {"clip_id":"c1","volume":0.5}, and variant 3 gives "opacity" in place
 * of "volume".
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills a clip's float setting: variant 0 the volume (SetClipVolume), any other the opacity (SetClipOpacity).
 */
public final class ClipFloatCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final float value;
    public final int variant;

    public ClipFloatCommand(final TrackBuilder commandBuilder, final String clipId, final float value, final int variant) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        builder.put(this.variant == 0 ? "volume" : "opacity", JsonElementKt.JsonPrimitive(this.value));
        return Unit.INSTANCE;
    }
}
