package unnamed;

/** Stand-in for one kind of DeferredValue's state (origin unknown). */
public class FailedState {
}
