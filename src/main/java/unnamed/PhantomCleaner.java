/*
 * Keeps a process-wide registry of cleanup actions tied to objects through a shared
 * ReferenceQueue. register wraps the object and its action in a PhantomCleanable and pushes it
 * onto a doubly linked list. The first registration starts a CleanerThread for this cleaner.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PhantomCleaner {
    public PhantomCleanable head;
    public final ReferenceQueue referenceQueue;
    public static final PhantomCleaner instance;
    public CleanerThread cleanerThread;

    static {
        instance = new PhantomCleaner();
    }

    public PhantomCleaner() {
        this.referenceQueue = new ReferenceQueue<>();
    }


    public final synchronized PhantomCleanable register(final AutoCloseable obj, final Runnable runnable) {
        final PhantomCleanable cleanable = new PhantomCleanable(this, obj, this.referenceQueue, runnable);
        this.addCleanable(cleanable);
        return cleanable;
    }

    // Pushes the cleanable onto the list head and starts the cleaner thread on first use.
    public final synchronized void addCleanable(final PhantomCleanable cleanable) {
        // Both this cleaner's monitor and the queue's are held while the list changes; the thread
        // is created only once, since this code never clears cleanerThread.
        synchronized (this.referenceQueue) {
            final PhantomCleanable head = this.head;
            if (head == null) {
                this.head = cleanable;
            } else {
                // Newest entries go in front, and the old head's prev points back to the new
                // entry.
                cleanable.next = head;
                head.prev = cleanable;
                this.head = cleanable;
            }
            if (this.cleanerThread == null) {
                Logger.getLogger(PhantomCleaner.class.getName()).log(Level.FINE, "Starting CleanerThread");
                final CleanerThread thread = new CleanerThread(this);
                this.cleanerThread = thread;
                thread.start();
            }
        }
    }
}
