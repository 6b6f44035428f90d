package unnamed;

/** Stand-in: the key of a registered definition (type and qualifier) of a dependency-injection module, used by KoinModule. */
public final class HandlerKey {
    public final Object type;
    public final String qualifier;

    public HandlerKey(Object type, String qualifier) {
        this.type = type;
        this.qualifier = qualifier;
    }
}
