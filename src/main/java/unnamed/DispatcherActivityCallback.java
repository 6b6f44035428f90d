/*
 * An activity lifecycle callback that registers the lifecycle dispatcher on each activity as it is
 * created; only onActivityCreated is overridden here.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class DispatcherActivityCallback extends ActivityCallbackBase {
    /**
     * A null activity throws at getClass before the dispatcher is registered.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
    }
}
