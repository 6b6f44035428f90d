/*
 * A Json builder block. invoke turns on ignoreUnknownKeys, so documents carrying fields that have
 * no matching property still decode instead of failing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Configures the JSON codec of the editor document: unknown keys are skipped.
 */
public final class BuilderAction implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public BuilderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
