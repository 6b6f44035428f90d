package unnamed;

/** Stand-in: a registered definition of a dependency-injection module, known by its key; used by KoinModule. */
public final class RegisteredHandler {
    public final HandlerKey key;

    public RegisteredHandler(HandlerKey key) {
        this.key = key;
    }
}
