/*
 * A phantom reference that is also a node of its cleaner's doubly linked list, and runs its task
 * at most once.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * One entry of the PhantomCleaner's list: runs its task once, when cleaned or when its object is gone.
 */
public final class PhantomCleanable extends PhantomReference<Object> {
    public final PhantomCleaner cleaner;
    /**
     * Null once the task has run or been claimed by clean.
     */
    public Runnable task;
    public PhantomCleanable next;
    public PhantomCleanable prev;

    public PhantomCleanable(PhantomCleaner cleaner, Object referent, ReferenceQueue queue, Runnable task) {
        super(referent, queue);
        this.cleaner = cleaner;
        this.task = task;
    }

    public final void clean() {
        Runnable toRun;
        // Both locks, taken cleaner first and then queue, guard the task and the links.
        synchronized (this.cleaner) {
            synchronized (this.cleaner.referenceQueue) {
                toRun = this.task;
                if (toRun == null) {
                    return;
                }
                this.task = null;
                // Unlinks this node; with no prev it moves the cleaner's head only when this node
                // is the head.
                if (this.prev != null) {
                    this.prev.next = this.next;
                } else if (this.cleaner.head == this) {
                    this.cleaner.head = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.next = null;
                this.prev = null;
            }
        }
        // The referent is cleared and the task runs after the locks are released, so the task
        // never runs while holding them.
        clear();
        toRun.run();
    }
}
