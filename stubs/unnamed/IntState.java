package unnamed;

/** Stand-in for kotlinx.coroutines' StateFlow<Int> as IntStateChannel implements it: the current value. */
public interface IntState {
    Object getValue();
}
