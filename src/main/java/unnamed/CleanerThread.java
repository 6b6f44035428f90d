/*
 * Drains the PhantomCleaner's reference queue without end. It blocks in remove until the garbage
 * collector enqueues a reference, then runs that reference's cleanup. As a daemon it does not keep
 * the JVM alive, and an interrupt ends the loop.
 */
package unnamed;

/**
 * The daemon thread of a PhantomCleaner: cleans each entry whose object has become unreachable.
 */
public final class CleanerThread extends Thread {
    public final PhantomCleaner cleaner;

    public CleanerThread(PhantomCleaner cleaner) {
        super("JNA Cleaner");
        this.cleaner = cleaner;
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Object ref = this.cleaner.referenceQueue.remove();
                // Any other reference type on the queue is dropped without action.
                if (ref instanceof PhantomCleanable) {
                    ((PhantomCleanable) ref).clean();
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                // A failing cleanup must not stop the others.
            }
        }
    }
}
