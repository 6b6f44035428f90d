package unnamed;

/** Stand-in for kotlinx.coroutines' DispatchedTask: u takes its state, d gives the exception in it (or null), g its value. */
public abstract class lt {
    public abstract Object u();

    public abstract Throwable d(Object state);

    public abstract Object g(Object state);
}
