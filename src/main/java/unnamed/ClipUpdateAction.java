/*
 * A JSON-filling callback: invoke receives a JsonObjectBuilder and writes clip_id, index and one
 * field that holds value, chosen by variant. Keyframes go through TrackBuilder's keyframe helper,
 * and layers and masks through the builder's json. It returns Unit, so it fits a builder lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills a replacement by index: UpdateKeyframe (variant 3), UpdateVideoFilter with its layer (4) and UpdateMask (5).
 */
public final class ClipUpdateAction implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final int index;
    /**
     * value must be the type its variant expects (RustKeyframe, FilterLayer or RustMaskEffect), or
     * the cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final int variant;

    public ClipUpdateAction(final TrackBuilder commandBuilder, final String clipId, final int index, final Object value, final int variant) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.index = index;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        final String key;
        final JsonElement element;
        // Only 3 and 4 are tested, so every other variant, 5 included, is treated as a mask.
        switch (this.variant) {
            case 3:
                key = "keyframe";
                element = TrackBuilder.keyframeToJson((RustKeyframe) this.value);
                break;
            case 4:
                key = "layer";
                element = this.commandBuilder.json.encodeToJsonElement(FilterLayer.Companion.serializer(), (FilterLayer) this.value);
                break;
            default:
                key = "mask";
                element = this.commandBuilder.json.encodeToJsonElement(RustMaskEffect.Companion.serializer(), (RustMaskEffect) this.value);
                break;
        }
        // The three puts come after the switch, so every variant writes the same clip_id and index
        // and differs only in the last key; for example, variant 4 gives clip_id, index and layer.
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        builder.put("index", JsonElementKt.JsonPrimitive(this.index));
        builder.put(key, element);
        return Unit.INSTANCE;
    }
}
