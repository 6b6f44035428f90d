/*
 * Forwards lifecycle events into an activity's own LifecycleRegistry and installs a tagged
 * ReportFragment to report them. dispatch acts only when the activity's lifecycle is a
 * LifecycleRegistry. registerLifecycleDispatcher adds the ReportFragment callbacks on API 29 and
 * above, and adds the fragment only when none with its tag exists yet.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class ActivityLifecycleHelper {
    public static void dispatch(Activity activity, Lifecycle.Event event) {
        // This does nothing unless the activity is a LifecycleOwner. A null lifecycle also fails
        // the instanceof test below.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.Callbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // Looking the fragment up by tag stops a second call from adding another copy.
        // executePendingTransactions runs the add now, so a lookup right after already finds it.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
