/*
 * A lifecycle observer whose behaviour depends on action, with its three captured objects cast
 * differently per branch. With action 0 it ties a registration to start and stop: ON_START stores
 * the result of calling register in the JobRef, and ON_STOP disposes that result and clears the
 * slot. Any other action reacts to ON_PAUSE with an enabled PlaybackGate. It launches a GateRunner
 * in the lifecycle owner's coroutine scope, creating and registering that scope if none exists
 * yet.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleCallback(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                ContextOwner contextOwner = (ContextOwner) first;
                JobRef jobRef = (JobRef) second;
                Function1 register = (Function1) third;
                switch (lifecycleEvent) {
                    case ON_START:
                        // The value register returns must be a Registration or null, because
                        // ON_STOP casts it to Registration.
                        jobRef.disposable = register.invoke(contextOwner);
                        break;
                    case ON_STOP:
                        Registration registration = (Registration) jobRef.disposable;
                        // Null when stop arrives without an earlier start; in that case only the
                        // slot is cleared.
                        if (registration != null) {
                            registration.dispose();
                        }
                        jobRef.disposable = null;
                        break;
                    // Every event other than ON_START and ON_STOP leaves the stored registration
                    // untouched.
                    default:
                        break;
                }
                break;
            default:
                PlaybackGate playbackGate = (PlaybackGate) first;
                CoroutineScope taskScope = (CoroutineScope) second;
                Context context = (Context) third;
                // Every condition must hold: a pause event, an enabled gate, a job in the scope's
                // context, and a LifecycleOwner context. Otherwise nothing is launched.
                if (lifecycleEvent == Lifecycle.Event.ON_PAUSE && playbackGate.isEnabled()) {
                    // The scope's Job is taken so that, once added to the launch context, it
                    // becomes the parent of the new coroutine and cancelling it cancels
                    // GateRunner.
                    Job job = taskScope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        // Only a Context that is also a LifecycleOwner, such as a
                        // ComponentActivity, can supply the scope; any other context launches
                        // nothing.
                        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                        if (lifecycleOwner != null) {
                            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                            lifecycle.getClass();
                            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
                            LifecycleCoroutineScopeImpl lifecycleScope;
                            // Reuse the registered entry, or create and register a new one.
                            outer:
                            while (true) {
                                lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                                if (lifecycleScope != null) {
                                    break;
                                }
                                // The new scope combines a SupervisorJob, so one failing child
                                // does not cancel the others, with the immediate main dispatcher.
                                CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                                CoroutineContext taskContext = supervisorJob.plus(Dispatchers.getMain().getImmediate());
                                lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, taskContext);
                                // If another thread publishes a scope first, the slot stops being
                                // null and the inner loop ends. The outer loop then reads and uses
                                // that scope, and the one built here is dropped without being
                                // registered.
                                do {
                                    // Only the thread whose compareAndSet wins publishes its entry
                                    // and registers it, so registration happens once per
                                    // published entry.
                                    if (scopeRef.compareAndSet(null, lifecycleScope)) {
                                        lifecycleScope.register();
                                        break outer;
                                    }
                                } while (scopeRef.get() == null);
                            }
                            // The launch context replaces the scope's immediate main dispatcher
                            // with the plain main dispatcher, so GateRunner is always dispatched
                            // and never runs in place during this callback.
                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                            mainDispatcher.getClass();
                            // Combining with the scope's job puts that job into GateRunner's
                            // context alongside the main dispatcher.
                            BuildersKt.launch(lifecycleScope, mainDispatcher.plus(job), CoroutineStart.DEFAULT, new GateRunner(playbackGate, null, 16));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
