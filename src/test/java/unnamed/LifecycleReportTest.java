/*
 * Checks how lifecycle events reach plain activities and LifecycleCallback. Activities set up
 * after the app starts get a report fragment under TAG, and OwnerActivity, a plain Activity with
 * its own registry, receives events only through that fragment. Built with a scope, a JobRef, an
 * effect and mode 0, LifecycleCallback runs the effect on ON_START and calls its Registration on
 * ON_STOP. Built with a PlaybackGate, a coroutine scope, an owner and mode 1, it launches the
 * gate's run on ON_PAUSE in the owner's lifecycle scope, seen only after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.solbetor.miniter.MainActivity;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class LifecycleReportTest {
    /**
     * The tag the report fragment is added under, used here to look it up.
     */
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    public static class OwnerActivity extends Activity implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check on registry calls.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
        final List<Lifecycle.Event> events = new ArrayList<>();

        public OwnerActivity() {
            // The observer is added in the constructor, so ON_CREATE is recorded too.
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
        // A plain Activity gets the fragment as well, and through it the six events below reach
        // its registry.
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
        // The second registration finds the tagged fragment and adds none, so one fragment
        // remains.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    private static final class CountingGate implements PlaybackGate {
        boolean enabled = true;
        int runs;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public Object run(Continuation<? super Unit> continuation) {
            // Counts the call and returns at once instead of suspending.
            runs++;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void startEffectRunsOnStartAndIsDisposedOnceOnStop() {
        LifecycleOwner owner = () -> null;
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(owner);
        ContextOwner scope = new ContextOwner(registry);
        JobRef ref = new JobRef();
        List<String> calls = new ArrayList<>();
        Function1<ContextOwner, Registration> effect = s -> {
            calls.add("start");
            // The callback disposes this returned Registration on stop.
            return () -> calls.add("dispose");
        };
        LifecycleCallback callback = new LifecycleCallback(scope, ref, effect, 0);
        registry.addObserver(callback);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The repeated ON_STOP, sent directly, finds nothing left to dispose, so dispose is
        // recorded once.
        callback.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertEquals(Arrays.asList("start", "dispose"), calls);
    }

    @Test
    public void pausingTheActivityRunsTheGateInItsLifecycleScope() {
        // Registers the dispatcher with the application before the activity is built.
        LifecycleDispatcher.init(RuntimeEnvironment.getApplication());
        ActivityController<OwnerActivity> controller = Robolectric.buildActivity(OwnerActivity.class).setup();
        OwnerActivity activity = controller.get();
        CountingGate gate = new CountingGate();
        // Mode 1 with the gate and a MainScope; the owner is the activity itself.
        activity.registry.addObserver(new LifecycleCallback(gate, CoroutineScopeKt.MainScope(), activity, 1));
        controller.pause();
        // The launch goes through the main looper, so the run is seen only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gate.runs);
        // The lifecycle's coroutine scope is kept in its internal reference, so both reads give
        // the same instance.
        assertSame(LifecycleKt.getCoroutineScope(activity.getLifecycle()), activity.getLifecycle().getInternalScopeRef().get());
    }

    @Test
    public void theGateRunsOnlyOnPauseWhenEnabledWithAJobAndALifecycleOwner() {
        OwnerActivity activity = Robolectric.buildActivity(OwnerActivity.class).setup().get();
        CountingGate gate = new CountingGate();
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // Each of the four calls lacks one condition: a non-pause event, GlobalScope with no Job,
        // an owner that is not a LifecycleOwner, and a disabled gate.
        new LifecycleCallback(gate, scope, activity, 1).onStateChanged(activity, Lifecycle.Event.ON_STOP);
        new LifecycleCallback(gate, GlobalScope.INSTANCE, activity, 1).onStateChanged(activity, Lifecycle.Event.ON_PAUSE);
        new LifecycleCallback(gate, scope, RuntimeEnvironment.getApplication(), 1).onStateChanged(activity, Lifecycle.Event.ON_PAUSE);
        gate.enabled = false;
        new LifecycleCallback(gate, scope, activity, 1).onStateChanged(activity, Lifecycle.Event.ON_PAUSE);
        shadowOf(Looper.getMainLooper()).idle();
        // Even after idling, none of the four ran the gate.
        assertEquals(0, gate.runs);
    }
}
