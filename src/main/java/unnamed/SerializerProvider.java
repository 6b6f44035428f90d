package unnamed;

public final class SerializerProvider
{
    /**
     * Always returns the same shared generated serializer instance.
     */
    public final TypeSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
