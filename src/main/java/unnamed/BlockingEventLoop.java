/*
 * Pins an event loop to one thread: the constructor stores the thread and getThread returns it
 * unchanged for the loop's whole life.
 */
package unnamed;

/**
 * kotlinx.coroutines' BlockingEventLoop: a ThreadLoop that always reports the thread given at construction.
 */
public final class BlockingEventLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
