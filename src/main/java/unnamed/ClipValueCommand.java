/*
 * A JSON-filling callback that writes one id and one value into a JsonObjectBuilder. The variant
 * picks the value's key and serializer, and the id goes under clip_id or track_id. A font is
 * written as a plain string primitive; the other values go through the TrackBuilder's json.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills a command that adds or sets a value: AddVideoFilter (variant 20), SetSubtitleFont (22), AddMask (23) and
 * AddAudioFilter of a track (24).
 */
public final class ClipValueCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String id;
    public final Object value;
    public final int variant;

    public ClipValueCommand(final TrackBuilder commandBuilder, final String id, final Object value, final int variant) {
        this.commandBuilder = commandBuilder;
        this.id = id;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        final String key;
        final JsonElement element;
        switch (this.variant) {
            case 20:
                key = "filter";
                element = this.commandBuilder.json.encodeToJsonElement(RustVideoEffectSnapshot.Companion.serializer(), (RustVideoEffectSnapshot) this.value);
                break;
            case 22:
                key = "font";
                element = JsonElementKt.JsonPrimitive((String) this.value);
                break;
            case 23:
                key = "mask";
                element = this.commandBuilder.json.encodeToJsonElement(RustMaskEffect.Companion.serializer(), (RustMaskEffect) this.value);
                break;
            // Variant 24 lands here, and so does any number other than 20, 22 and 23, so value
            // must then be an AudioFilter.
            default:
                key = "filter";
                element = this.commandBuilder.json.encodeToJsonElement(AudioFilter.Companion.serializer(), (AudioFilter) this.value);
                break;
        }
        // The id key is chosen apart from the switch. Variant 24 writes track_id and filter, while
        // variant 20, whose key is also filter, writes clip_id and filter.
        builder.put(this.variant == 24 ? "track_id" : "clip_id", JsonElementKt.JsonPrimitive(this.id));
        builder.put(key, element);
        return Unit.INSTANCE;
    }
}
