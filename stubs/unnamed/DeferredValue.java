package unnamed;

/** Stand-in for the source NullableCastSupplier reads (origin unknown): its current state. */
public interface DeferredValue {
    Object currentState();
}
