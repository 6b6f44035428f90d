/*
 * Fills a JSON object builder with two keys when invoked as a one-argument Kotlin function: the
 * clip id as a string primitive, and the transition encoded through the JSON instance held by the
 * TrackBuilder. What invoke writes does not depend on the variant, so both commands get the same
 * field layout.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Fills SetTransitionIn (variant 0) or SetTransitionOut (variant 1): the clip and its transition, null for none.
 */
public final class TransitionCommand implements Function1 {
    public final TrackBuilder commandBuilder;
    public final String clipId;
    public final RustTransitionSnapshot transition;
    public final int variant;

    public TransitionCommand(final TrackBuilder commandBuilder, final String clipId, final RustTransitionSnapshot transition, final int variant) {
        this.commandBuilder = commandBuilder;
        this.clipId = clipId;
        this.transition = transition;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object object) {
        final JsonObjectBuilder builder = (JsonObjectBuilder) object;
        builder.put("clip_id", JsonElementKt.JsonPrimitive(this.clipId));
        // The nullable serializer encodes a null transition as JSON null, so the transition key is
        // still written when there is no transition.
        builder.put("transition", this.commandBuilder.json.encodeToJsonElement(
                BuiltinSerializersKt.getNullable(RustTransitionSnapshot.Companion.serializer()), this.transition));
        return Unit.INSTANCE;
    }
}
