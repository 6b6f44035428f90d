/*
 * Acts as the body of a JSON object builder. It records a clip id, an index and a flag, which
 * together make the parameters of a filter or mask toggle command. All fields are fixed at
 * construction, so each instance writes the same parameters every time it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills SetVideoFilterEnabled (variant 0) or SetMaskEnabled (variant 1): the clip, the index and the flag.
 */
public final class EnabledToggleAction implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final int index;
    public final boolean enabled;
    public final int variant;

    public EnabledToggleAction(final TrackBuilder commandBuilder, final String clipId, final int index, final boolean enabled, final int variant) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.index = index;
        this.enabled = enabled;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        builder.put("index", JsonElementKt.JsonPrimitive(this.index));
        builder.put("enabled", JsonElementKt.JsonPrimitive(this.enabled));
        return Unit.INSTANCE;
    }
}
