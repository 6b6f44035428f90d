package unnamed;

/**
 * Stand-in for kotlinx.coroutines' DispatchedTask: takeState takes its state, getExceptionalResult gives the exception
 * in it (or null), getSuccessfulResult its value.
 */
public abstract class DispatchedTask {
    public abstract Object takeState();

    public abstract Throwable getExceptionalResult(Object state);

    public abstract Object getSuccessfulResult(Object state);
}
