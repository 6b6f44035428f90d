package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * What BootstrapCall waits on: b(frame) suspends until start(), d(frame) until finish(), each resuming the caller's
 * frame (a continuation, typed Object so that Kotlin callers hand it over themselves). The state b
 * holds how the handle is being closed (null while open); j sets it only from the expected value.
 */
public final class BootstrapHandle {
    public final State b = new State();
    private final CompletableJob started = JobKt.Job(null);
    private final CompletableJob finished = JobKt.Job(null);

    public Object b(Object frame) {
        return started.join((Continuation<? super Unit>) frame);
    }

    public Object d(Object frame) {
        return finished.join((Continuation<? super Unit>) frame);
    }

    public void start() {
        started.complete();
    }

    public void finish() {
        finished.complete();
    }

    public static final class State extends AtomicReference<Object> {
        public boolean j(Object expected, Object value) {
            return compareAndSet(expected, value);
        }
    }
}
