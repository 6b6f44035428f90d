package unnamed;

public final class ConfigSerializerHolder {
    /**
     * Always returns the one shared ConfigSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
