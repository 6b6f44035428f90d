package unnamed;

/** Stand-in: kotlinx.coroutines' EventLoopImplBase (internal to Kotlin source), bridged: an event loop run on one thread. */
public abstract class ThreadLoop extends kotlinx.coroutines.EventLoopImplBase {
    @Override
    public abstract Thread getThread();
}
