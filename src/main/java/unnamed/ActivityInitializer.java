package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityInitializer extends ActivityCallbackBase {
    /**
     * A null activity throws at getClass before the dispatcher is registered.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int initFlag = LifecycleReporter.initFlag;
        ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
    }
}
