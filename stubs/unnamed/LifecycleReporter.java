package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stands in for androidx.lifecycle's LifecycleDispatcher: registers ActivityInitializer once on the
 * application, so that every activity created afterwards gets the lifecycle report fragment.
 */
public final class LifecycleReporter {
    public static int initFlag;
    private static Application registeredOn;

    private LifecycleReporter() {
    }

    public static synchronized void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (registeredOn != application) {
            registeredOn = application;
            initFlag = 1;
            application.registerActivityLifecycleCallbacks(new ActivityInitializer());
        }
    }
}
