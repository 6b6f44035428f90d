/*
 * An exceptional outcome that records a cancellation cause and whether it was handled. It also
 * carries an int flag, starting at 0, that is changed atomically only through the shared
 * RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends ExceptionalOutcome {
    /**
     * The updater finds the field by its name string. Renaming the field, or making it anything
     * other than a volatile int, makes newUpdater throw during class initialisation.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    // Accessed by name through RESUMED_UPDATER
    private volatile int _resumed$volatile;

    public CancelledContinuation(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
