package unnamed;

/** Stand-in: kotlinx.coroutines' EventLoopImplBase.DelayedTask (internal to Kotlin source), bridged: a task due at a nanoTime. */
public abstract class DelayedTask extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    protected DelayedTask(long nanoTime) {
        super(nanoTime);
    }
}
