/*
 * Two one-shot gates built from Jobs that have no parent. start completes the first gate and
 * finish the second, and any coroutine joining a gate resumes once that gate completes. Completing
 * a gate again has no effect, and a join made after completion returns without suspending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * What BootstrapCall waits on: awaitStart(frame) suspends until start(), awaitFinish(frame) until finish(), each
 * resuming the caller's frame (a continuation, typed Object so that Kotlin callers hand it over themselves). state
 * holds how the handle is being closed (null while open).
 */
public final class BootstrapHandle {
    public final AtomicReference<Object> state = new AtomicReference<>();
    /**
     * With no parent, cancelling any outer scope neither completes nor cancels these gates; only
     * start and finish complete them.
     */
    private final CompletableJob started = JobKt.Job(null);
    private final CompletableJob finished = JobKt.Job(null);

    public Object awaitStart(Object frame) {
        // Returns COROUTINE_SUSPENDED when it has to wait, and the caller must pass that up. The
        // cast throws at once if frame is not a Continuation.
        return started.join((Continuation<? super Unit>) frame);
    }

    public Object awaitFinish(Object frame) {
        return finished.join((Continuation<? super Unit>) frame);
    }

    public void start() {
        started.complete();
    }

    public void finish() {
        finished.complete();
    }
}
