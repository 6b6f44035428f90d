package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.solbetor.miniter.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LifecycleReportTest {
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    public static class OwnerActivity extends Activity implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
        final List<Lifecycle.Event> events = new ArrayList<>();

        public OwnerActivity() {
            registry.addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void activitiesCreatedAfterTheStartGetTheReportFragmentAndTheirEvents() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getFragmentManager().findFragmentByTag(TAG));
        ActivityController<OwnerActivity> controller = Robolectric.buildActivity(OwnerActivity.class).setup();
        OwnerActivity owner = controller.get();
        assertNotNull(owner.getFragmentManager().findFragmentByTag(TAG));
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), owner.events);
    }

    @Test
    public void repeatedRegistrationAddsOneFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
        ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }
}
