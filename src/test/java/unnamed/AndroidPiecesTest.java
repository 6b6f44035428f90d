package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void backCallbackIsRegisteredOnTheViewsWindowAndUnregistered() {
        // the app's opt-in to predictive back (Debian's aapt cannot write android:enableOnBackInvokedCallback)
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowOnBackInvokedDispatcher dispatcher = (WindowOnBackInvokedDispatcher) BackInvokeCompat.findDispatcher(activity.findViewById(android.R.id.content));
        AtomicInteger backs = new AtomicInteger();
        OnBackInvokedCallback callback = BackInvokeCompat.createCallback(backs::incrementAndGet);
        BackInvokeCompat.registerCallback(dispatcher, callback);
        assertSame(callback, dispatcher.getTopCallback());
        dispatcher.getTopCallback().onBackInvoked();
        assertEquals(1, backs.get());
        BackInvokeCompat.unregisterCallback(dispatcher, callback);
        assertNotSame(callback, dispatcher.getTopCallback());
    }

    @Test
    public void frozenGroupMeasuresZeroAndTakesNoLayoutOrInvalidation() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        FrozenLayoutGroup group = new FrozenLayoutGroup(parent.getContext()) {
        };
        parent.addView(group);
        group.addView(new View(group.getContext()));
        group.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(0, group.getMeasuredWidth());
        assertEquals(0, group.getMeasuredHeight());
        assertEquals(0, group.getChildCount());
        parent.forceLayout();
        group.requestLayout();
        assertFalse(group.isLayoutRequested());
        assertNull(group.invalidateChildInParent(new int[2], new android.graphics.Rect(0, 0, 1, 1)));
    }

    @Test
    public void tooltipTextIsSetOnTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        TooltipUtils.setTooltipText(view, "Split clip");
        assertEquals("Split clip", view.getTooltipText());
    }

    @Test
    public void serviceStateFollowsTheAccessibilityManager() {
        AccessibilityManager am = (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityServicesState state = new AccessibilityServicesState(new AccessibilityHelper());
        assertEquals(false, state.screenReaderEnabled.getValue());
        AccessibilityServiceInfo reader = new AccessibilityServiceInfo();
        reader.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        shadowOf(am).setEnabled(true);
        shadowOf(am).setEnabledAccessibilityServiceList(Collections.singletonList(reader));
        shadowOf(am).setTouchExplorationEnabled(true);
        state.onAccessibilityServicesStateChanged(am);
        assertEquals(true, state.screenReaderEnabled.getValue());
        assertEquals(true, state.touchExplorationEnabled.getValue());
        shadowOf(am).setEnabled(false);
        shadowOf(am).setTouchExplorationEnabled(false);
        state.onAccessibilityServicesStateChanged(am);
        assertEquals(false, state.screenReaderEnabled.getValue());
        assertEquals(false, state.touchExplorationEnabled.getValue());
    }

    @Test
    public void mainThreadIdIsTheMainLoopersThread() {
        assertEquals(Looper.getMainLooper().getThread().getId(), MainThreadHolder.MAIN_THREAD_ID);
    }
}
