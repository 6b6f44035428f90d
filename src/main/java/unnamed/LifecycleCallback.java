package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle observer whose action decides how first, second and third are cast. Action 0 ties a
 * registration to start and stop. Any other action launches GateRunner on pause.
 */
public final class LifecycleCallback implements LifecycleListener {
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
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent lifecycleEvent) {
        int i = this.action;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ContextOwner contextOwner = (ContextOwner) obj3;
                JobRef jobRef = (JobRef) obj2;
                AnimationTarget animationTarget = (AnimationTarget) obj;
                switch (lifecycleEvent) {
                    case ON_START:
                        // Stored so the matching ON_STOP can dispose it. The value must be a
                        // Registration or null for the cast there.
                        jobRef.disposable = animationTarget.accept(contextOwner);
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
                TaskScope taskScope = (TaskScope) obj2;
                Context context = (Context) obj;
                // Every condition must hold: a pause event, an enabled gate, a job in the scope's
                // context, and a CacheActivity context. Otherwise nothing is launched.
                if (lifecycleEvent == LifecycleEvent.ON_PAUSE && playbackGate.isEnabled()) {
                    TaskJob job = (TaskJob) taskScope.getContext().get(Constants.jobKey);
                    if (job != null) {
                        CacheHost cacheHost = context instanceof CacheActivity ? (CacheActivity) context : null;
                        if (cacheHost != null) {
                            CacheRegistry cacheRegistry = cacheHost.cache;
                            cacheRegistry.getClass();
                            CacheSlot cacheSlot = cacheRegistry.slot;
                            CacheEntry cacheEntry;
                            // Reuse the registered entry, or create and register a new one.
                            outer:
                            while (true) {
                                // An entry already published in the slot is used as is.
                                cacheEntry = (CacheEntry) ((AtomicReference) cacheSlot.ref).get();
                                if (cacheEntry != null) {
                                    break;
                                }
                                CompletableTask completableTask = WindowStyleController.create();
                                TaskDispatcher taskDispatcher = DispatchersMain.main;
                                TaskContext taskContext = Coroutines.combine(completableTask, DispatcherRegistry.group.io());
                                cacheEntry = new CacheEntry(cacheRegistry, taskContext);
                                AtomicReference atomicReference = (AtomicReference) cacheSlot.ref;
                                // Retries while the slot is still empty. If another thread
                                // published first, the outer loop re-reads the slot and uses that
                                // entry, dropping the one built here.
                                do {
                                    // Only the thread whose compareAndSet wins publishes its entry
                                    // and starts EntryRunner, so the runner starts once per
                                    // published entry.
                                    if (atomicReference.compareAndSet(null, cacheEntry)) {
                                        TaskDispatcher taskDispatcher2 = DispatchersMain.main;
                                        Builders.launch(cacheEntry, DispatcherRegistry.group.io(), new EntryRunner(cacheEntry, null, 3), 2);
                                        break outer;
                                    }
                                } while (atomicReference.get() == null);
                            }
                            TaskDispatcher taskDispatcher3 = DispatchersMain.main;
                            DispatcherGroup dispatcherGroup = DispatcherRegistry.group;
                            dispatcherGroup.getClass();
                            // Combining with the scope's job puts that job into GateRunner's
                            // context alongside the dispatcher group.
                            Builders.launch(cacheEntry, Coroutines.combine(dispatcherGroup, job), new GateRunner(playbackGate, null, 16), 2);
                            return;
                        }
                    }
                }
                return;
        }
    }
}
