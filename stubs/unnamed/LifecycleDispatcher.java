package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stands in for androidx.lifecycle's LifecycleDispatcher: registers DispatcherActivityCallback once on the
 * application, so that every activity created afterwards gets the lifecycle report fragment.
 */
public final class LifecycleDispatcher {
    private static Application registeredOn;

    private LifecycleDispatcher() {
    }

    /**
     * This registers again for a different Application, while androidx's LifecycleDispatcher
     * registers only once per process.
     */
    public static synchronized void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (registeredOn != application) {
            registeredOn = application;
            application.registerActivityLifecycleCallbacks(new DispatcherActivityCallback());
        }
    }
}
