/*
 * Runs UpdatableAnimationState.animateToZero and rotateTo against a hand-stepped
 * MonotonicFrameClock placed in the coroutine context, so every frame returns at once and whole
 * animations finish inside runBlocking. Each frame's time is 16 ms after the one before. The run
 * helper adds a MotionDurationScale to the same context, records each per-frame delta and counts
 * the after-frame callbacks. The tests then check that the deltas add up to the starting offset
 * and that both callbacks fire once per frame.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The animations that run on the context's frame clock: bring-into-view scrolling and the clock hand. */
class FrameAnimationsTest {
    /** Frames 16 ms apart, each one at once. */
    private class TestClock : MonotonicFrameClock {
        var frames = 0
        /**
         * The pre-increment makes the first frame 16 ms and frame n fall at n × 16 ms, never at
         * zero, and leaves frames equal to the number of frames requested.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L * ++frames)
    }

    private class Scale(val factor: Float) : MotionDurationScale {
        override fun scaleFactor() = factor
    }

    private fun run(animator: UpdatableAnimationState, clock: TestClock, moved: MutableList<Float>, scale: Float = 1f): Int {
        var afterFrames = 0
        runBlocking {
            // The clock and the scale reach animateToZero only as context elements, so both are
            // added to the coroutine context around the call.
            withContext(clock + Scale(scale)) {
                // The second lambda runs once per frame, so afterFrames counts frames from the
                // animation's side.
                animator.animateToZero({ moved.add(it) }, { afterFrames++ })
            }
        }
        return afterFrames
    }

    @Test
    fun offsetIsAnimatedToZeroFrameByFrame() {
        val animator = UpdatableAnimationState(FloatSpringSpec(1f, 1500f, 0.01f))
        val moved = mutableListOf<Float>()
        animator.offset = 100f
        val clock = TestClock()
        val afterFrames = run(animator, clock, moved)
        assertEquals(0f, animator.offset, 0f)
        // The deltas handed to the first lambda add up to the whole 100 travelled to reach zero.
        assertEquals(100f, moved.sum(), 1e-3f)
        assertEquals(clock.frames, afterFrames)
        assertEquals(true, clock.frames > 1)
        assertEquals(false, animator.running)
        // After finishing, running is cleared and the last frame time is back at Long.MIN_VALUE,
        // ready for another call.
        assertEquals(Long.MIN_VALUE, animator.lastFrameTimeNanos)
    }

    @Test
    fun smallAndZeroOffsetsAndDisabledAnimations() {
        val animator = UpdatableAnimationState(FloatSpringSpec(1f, 1500f, 0.01f))
        val moved = mutableListOf<Float>()
        assertEquals(0, run(animator, TestClock(), moved))
        animator.offset = 0.005f
        // 0.005 is moved in a single frame as one delta, with no spring steps between.
        assertEquals(1, run(animator, TestClock(), moved))
        assertEquals(listOf(0.005f), moved)
        // Scale 0: one step to the spring's end, then the rest.
        animator.offset = 100f
        val clock = TestClock()
        run(animator, clock, moved, scale = 0f)
        assertEquals(0f, animator.offset, 0f)
        // With scale 0 the run takes at most two frames and still ends at exactly zero.
        assertEquals(true, clock.frames <= 2)
    }

    @Test
    fun aSecondRunWhileOneRunsIsRefused() {
        val animator = UpdatableAnimationState(FloatSpringSpec(1f, 1500f, 0.01f))
        animator.running = true
        animator.offset = 10f
        // An already set running flag makes animateToZero throw before any frame is requested.
        val e = assertThrows(IllegalStateException::class.java) { run(animator, TestClock(), mutableListOf()) }
        assertEquals("animateToZero called while previous animation is running", e.message)
    }

    @Test
    fun clockHandAnimatesTheShortWayToTheTap() {
        val state = ClockPickerState(ClockTimeState(3, 0, 0))
        val clock = TestClock()
        runBlocking {
            state.handAnimator.snapTo(6.2831855f)
            // 6 o'clock: a quarter turn on from 3 o'clock, not three quarters back.
            val end = withContext(clock) { rotateTo(state, 0f, true, FloatSpringSpec(1f, 1500f, 0.01f)) }
            // The end exceeds the snapped start 6.2831855 by 1.5707965, the quarter turn, so the
            // hand moves on past the start rather than wrapping back.
            assertEquals(7.853982f, end as Float, 1e-5f)
        }
        // The tap also sets the hour, taking it from 3 to 6.
        assertEquals(6, state.timeState.hourOfDay)
        assertEquals(true, clock.frames > 2)
    }
}
