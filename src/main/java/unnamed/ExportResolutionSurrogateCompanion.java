/*
 * Exposes the surrogate's serializer the way Kotlin companions do for Java callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExportResolutionSurrogateCompanion {
    /**
     * Returns the shared surrogate serializer instance, not a new one per call.
     */
    public final KSerializer serializer() {
        return ExportResolutionSurrogateSerializer.INSTANCE;
    }
}
