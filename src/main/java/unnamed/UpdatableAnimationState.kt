/*
 * Animates a float offset toward zero one frame at a time. animateToZero marks the state as
 * running, then repeatedly waits for a frame with an AnimationStep built from this state, the
 * duration scale and beforeFrame, and calls afterFrame after each frame. At the end it resets the
 * frame time, the velocity and the running flag. The step and completion objects receive this
 * state itself, which is where the offset, frame time and velocity live.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class UpdatableAnimationState(animationSpec: AnimationSpec) {
    val vectorizedSpec = animationSpec.forConverter(Icons.floatConverter)
    var running = false
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet; the finally block restores it.
     */
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var offset: Float = 0f
    var lastVelocity: AnimationVector = ZeroVector

    suspend fun animateToZero(
        beforeFrame: (Float) -> Unit,
        afterFrame: () -> Unit
    ) {
        // A second call while one runs is refused.
        if (running) {
            InlineClassHelperKt.throwIllegalStateException("animateToZero called while previous animation is running")
        }
        // With no MotionDurationScale in the context, the scale counts as 1.
        val durationScale = coroutineContext[MotionDurationScale.Key]?.scaleFactor() ?: 1f
        running = true
        try {
            while (true) {
                // Stops once offset is within 0.01 of zero; any nonzero remainder gets one more
                // frame below.
                if (abs(offset) < 0.01f) break
                frameClockOf(coroutineContext).awaitFrame(AnimationStep(this, durationScale, beforeFrame))
                afterFrame.invoke()
                // With animations disabled, a single frame is enough before settling
                if (durationScale == 0f) break
            }
            // When durationScale is 0, the loop breaks after one frame whatever the offset is, so
            // this last frame may have to cover a large remainder, e.g. an offset of 50.
            if (abs(offset) != 0f) {
                frameClockOf(coroutineContext).awaitFrame(CompletionTask(19, this, beforeFrame))
                afterFrame.invoke()
            }
        } finally {
            // Reset even on cancellation, so the next run starts without a stale frame time.
            lastFrameTimeNanos = Long.MIN_VALUE
            lastVelocity = ZeroVector
            running = false
        }
    }

    companion object {
        /**
         * A shared zero velocity, used as the starting value and restored at the end of every run.
         */
        val ZeroVector = AnimationVector(0.0f)
    }
}
