package unnamed;

/** Stands in for the callback type MainThreadDispatcher holds (no members are called). */
public interface TaskCallback {
}
