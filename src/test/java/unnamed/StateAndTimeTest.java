/*
 * Tests small state, animation and action types under Robolectric: a counter, the clock picker's
 * rotation, a fade curve, a transition child animation, chained runnables and the process-text
 * share action. rotate drives the suspending rotateTo to its end on the unconfined dispatcher
 * inside runBlocking, so the picker's state can be read as soon as it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateAndTimeTest {
    @Test
    public void subscriptionCountStartsAtZeroAndAdds() {
        // Deltas are signed and add to a start of 0: 1, then 3, then back to 0.
        IntStateChannel count = new IntStateChannel(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        assertEquals(0, count.getValue());
        count.increment(1);
        assertEquals(1, count.getValue());
        count.increment(2);
        assertEquals(3, count.getValue());
        count.increment(-3);
        assertEquals(0, count.getValue());
    }

    private static Object rotate(ClockPickerState state, float angle) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, c) -> ClockAngleCoroutineKt.rotateTo(state, angle, false, new FloatSpringSpec(1f, 1500f, 0.01f), c));
    }

    @Test
    public void clockTapPicksTheHourOrMinute() throws Exception {
        // With 0 as the third argument the rotation sets the hour; with 1, further down, it sets
        // the minute, and the angle that gives hour 3 then gives minute 15.
        ClockPickerState state = new ClockPickerState(new ClockTimeState(10, 0, 0));
        assertSame(Unit.INSTANCE, rotate(state, 4.712389f));
        assertEquals(3, state.getTimeState().getHourOfDay());
        // After the move the hour angle reads 0 while the hand's animated value ends at 6.2831855,
        // so the two are kept apart.
        assertEquals(0f, state.getHourAngle(), 0f);
        assertEquals(6.2831855f, state.getHandAnimator().getValue(), 1e-6f);
        rotate(state, 1.5707964f);
        assertEquals(9, state.getTimeState().getHourOfDay());
        // PM keeps the afternoon: 3 o'clock is 15.
        ClockPickerState afternoon = new ClockPickerState(new ClockTimeState(14, 0, 0));
        rotate(afternoon, 4.712389f);
        assertEquals(15, afternoon.getTimeState().getHourOfDay());
        // The comment's example: -2.0 snaps the hand to about 5.85.
        rotate(afternoon, -2.0f);
        assertEquals(5.853982f, afternoon.getHandAnimator().getValue(), 1e-5f);

        ClockPickerState minutes = new ClockPickerState(new ClockTimeState(10, 0, 1));
        rotate(minutes, 4.712389f);
        assertEquals(15, minutes.getTimeState().getMinuteOfHour());
        rotate(minutes, 0f);
        assertEquals(30, minutes.getTimeState().getMinuteOfHour());
    }

    @Test
    public void fadeRampsInThenOut() {
        // Before startTime the alpha is 0, 200 of the 400 ms fade-in gives 0.25, and after the
        // ramp it holds at 0.5; with a fade-out start of -1 it still reads 0.5 at 5000.
        FadeAnimation fade = new FadeAnimation();
        fade.startTime = 1000;
        fade.fadeInDuration = 400;
        fade.fadeOutStartTime = -1;
        assertEquals(0f, fade.alphaAt(900), 0f);
        assertEquals(0.25f, fade.alphaAt(1200), 1e-6f);
        assertEquals(0.5f, fade.alphaAt(5000), 0f);
        // From 3000 ms the fade-out runs for 500 ms: at 3250, halfway, the alpha is 0.75, and by
        // 4000 it is 1.
        fade.fadeOutStartTime = 3000;
        fade.fadeOutDuration = 500;
        fade.fadeOutTargetAlpha = 0.5f;
        assertEquals(0.75f, fade.alphaAt(3250), 1e-6f);
        assertEquals(1f, fade.alphaAt(4000), 0f);
    }

    @Test
    public void transitionChildAnimationFollowsTheSegment() {
        Transition transition = new Transition(new TransitionSegment(false, true));
        AnimationState animation = new AnimationState(0f);
        FiniteSpec tween = new FiniteSpec() { };
        // The segment runs from false to true, so the target mapper makes 1 the animation's target
        // and the spec lambda's tween becomes its spec; the first read is still 0.
        DelegatedState state = new DelegatedState(new DeferredAnimation(transition), animation,
                segment -> tween, visible -> (Boolean) visible ? 1f : 0f);
        assertEquals(0f, state.getValue());
        assertEquals(1f, animation.targetValue);
        assertSame(tween, animation.spec);
        animation.valueState.setValue(0.4f);
        // While seeking, the read stays 0 even though the animation's value was set to 0.4, and
        // the initial value is 0.
        transition.seeking = true;
        assertEquals(0f, state.getValue());
        assertEquals(0f, animation.initialValue);
    }

    @Test
    public void runnablesRunInOrder() {
        StringBuilder log = new StringBuilder();
        // The two runnables run in argument order, and the call returns Unit.
        assertSame(Unit.INSTANCE, new ChainedAction(() -> log.append('a'), () -> log.append('b'), 7).invoke());
        assertEquals("ab", log.toString());
        ScopeOwner owner = new ScopeOwner() {
            public void finish() {
                log.append('f');
            }
        };
        owner.delegate = () -> log.append('u');
        // ScopedRunnable calls the owner's finish before its delegate, which appends f and then u.
        new ScopedRunnable(owner, 1).run();
        assertEquals("abfu", log.toString());
        assertEquals(0.4f, (Float) new ConstantFloatProvider(0.4f).invoke(), 0f);
    }

    @Test
    public void processTextItemStartsTheActivityThenCloses() {
        Application context = RuntimeEnvironment.getApplication();
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.translate";
        target.activityInfo.name = "com.example.translate.Process";
        StringBuilder log = new StringBuilder();
        // The true argument shows up as the read-only extra. The intent names the target's
        // activity class and carries the text, and the sink is closed after the start.
        new ShareTargetAction(context, target, true, "abc", 0L).invoke((SinkScope) () -> log.append("closed"));
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("com.example.translate.Process", started.getComponent().getClassName());
        assertEquals("abc", started.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT).toString());
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertEquals("closed", log.toString());
        DeferredValue failed = () -> new FailedState();
        // A supplier whose state has failed yields null.
        assertNull(new NullableCastSupplier(failed, 0).invoke());
    }
}
