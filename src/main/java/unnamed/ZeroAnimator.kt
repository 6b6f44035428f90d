package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(spec: ValueProvider) {
    val valueSlot = spec.forConverter(Icons.floatConverter)
    var running = false
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var offset: Float = 0f
    var valueState: VectorValue = ZERO_STATE

    suspend fun animateToZero(
        animationSubject: (Float) -> Unit,
        afterFrame: () -> Unit
    ) {
        // A second call while one runs is refused.
        if (running) {
            InlineClassHelperKt.throwIllegalStateException("animateToZero called while previous animation is running")
        }
        // With no DurationScale in the context, the scale counts as 1.
        val durationScale = coroutineContext[DurationScale.Key]?.scaleFactor() ?: 1f
        running = true
        try {
            while (true) {
                // Stops once offset is within 0.01 of zero; any nonzero remainder gets one more
                // frame below.
                if (abs(offset) < 0.01f) break
                frameClockOf(coroutineContext).awaitFrame(AnimationStep(this, durationScale, animationSubject))
                afterFrame.invoke()
                // With animations disabled, a single frame is enough before settling
                if (durationScale == 0f) break
            }
            if (abs(offset) != 0f) {
                frameClockOf(coroutineContext).awaitFrame(CompletionTask(19, this, animationSubject))
                afterFrame.invoke()
            }
        } finally {
            // Reset even on cancellation, so the next run starts without a stale frame time.
            lastFrameTimeNanos = Long.MIN_VALUE
            valueState = ZERO_STATE
            running = false
        }
    }

    companion object {
        val ZERO_STATE = VectorValue(0.0f)
    }
}
