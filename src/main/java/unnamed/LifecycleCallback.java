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

/**
 * Lifecycle observer whose action decides how first, second and third are cast. Action 0 ties a
 * registration to start and stop. Any other action launches GateRunner on pause.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleCallback(Object first, Object second, Object third, int i) {
        this.action = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleHost, Lifecycle.Event lifecycleEvent) {
        int i = this.action;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ContextOwner contextOwner = (ContextOwner) obj3;
                JobRef jobRef = (JobRef) obj2;
                Function1 animationTarget = (Function1) obj;
                switch (lifecycleEvent) {
                    case ON_START:
                        // Stored so the matching ON_STOP can dispose it. The value must be a
                        // Registration or null for the cast there.
                        jobRef.disposable = animationTarget.invoke(contextOwner);
                        break;
                    case ON_STOP:
                        Registration registration = (Registration) jobRef.disposable;
                        if (registration != null) {
                            registration.dispose();
                        }
                        // Cleared so a repeated ON_STOP finds nothing to dispose.
                        jobRef.disposable = null;
                        break;
                    default:
                        break;
                }
                break;
            default:
                PlaybackGate playbackGate = (PlaybackGate) obj3;
                CoroutineScope taskScope = (CoroutineScope) obj2;
                Context context = (Context) obj;
                // Every condition must hold: a pause event, an enabled gate, a job in the scope's
                // context, and a LifecycleOwner context. Otherwise nothing is launched.
                if (lifecycleEvent == Lifecycle.Event.ON_PAUSE && playbackGate.isEnabled()) {
                    Job job = (Job) taskScope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        LifecycleOwner cacheHost = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                        if (cacheHost != null) {
                            Lifecycle cacheRegistry = cacheHost.getLifecycle();
                            cacheRegistry.getClass();
                            AtomicReference cacheSlot = cacheRegistry.getInternalScopeRef();
                            LifecycleCoroutineScopeImpl cacheEntry;
                            // Reuse the registered entry, or create and register a new one.
                            outer:
                            while (true) {
                                // An entry already published in the slot is used as is.
                                cacheEntry = (LifecycleCoroutineScopeImpl) cacheSlot.get();
                                if (cacheEntry != null) {
                                    break;
                                }
                                CompletableJob completableTask = SupervisorKt.SupervisorJob(null);
                                MainCoroutineDispatcher taskDispatcher = Dispatchers.getMain();
                                CoroutineContext taskContext = completableTask.plus(Dispatchers.getMain().getImmediate());
                                cacheEntry = new LifecycleCoroutineScopeImpl(cacheRegistry, taskContext);
                                AtomicReference atomicReference = cacheSlot;
                                // Retries while the slot is still empty. If another thread
                                // published first, the outer loop re-reads the slot and uses that
                                // entry, dropping the one built here.
                                do {
                                    // Only the thread whose compareAndSet wins publishes its entry
                                    // and registers it, so registration happens once per
                                    // published entry.
                                    if (atomicReference.compareAndSet(null, cacheEntry)) {
                                        MainCoroutineDispatcher taskDispatcher2 = Dispatchers.getMain();
                                        cacheEntry.register();
                                        break outer;
                                    }
                                } while (atomicReference.get() == null);
                            }
                            MainCoroutineDispatcher taskDispatcher3 = Dispatchers.getMain();
                            MainCoroutineDispatcher dispatcherGroup = Dispatchers.getMain();
                            dispatcherGroup.getClass();
                            // Combining with the scope's job puts that job into GateRunner's
                            // context alongside the dispatcher group.
                            BuildersKt.launch(cacheEntry, dispatcherGroup.plus(job), CoroutineStart.DEFAULT, new GateRunner(playbackGate, null, 16));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
