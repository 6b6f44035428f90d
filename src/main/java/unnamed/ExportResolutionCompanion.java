package unnamed;

public final class ExportResolutionCompanion {
    /**
     * Returns the shared surrogate serializer instance, not a new one per call.
     */
    public final ValueSerializer serializer() {
        return ExportResolutionSurrogateSerializer.INSTANCE;
    }
}
