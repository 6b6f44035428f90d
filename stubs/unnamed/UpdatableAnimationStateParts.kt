package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong

/** Stand-in for Compose ui's MotionDurationScale: the factor animations in this context run slower by (0: at once). */
interface MotionDurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

/** Stand-in for Compose runtime's monotonicFrameClock lookup: the frame clock of a coroutine context. */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

/** Stand-in for Compose runtime's withFrameNanos: runs the block on the next frame with its time. */
suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

/** Stand-in for Compose animation-core's Float.VectorConverter: a float is a vector of one component. */
class FloatConverter

/** Stand-in for Compose animation-core's AnimationSpec: forConverter (vectorize) animates each component of a vector. */
interface AnimationSpec {
    fun forConverter(converter: FloatConverter): VectorizedFloatAnimationSpec
}

/** Stand-in for Compose animation-core's VectorizedFloatAnimationSpec: a float spec run on each component. */
class VectorizedFloatAnimationSpec(private val spec: FloatAnimationSpec) {
    fun getValueFromNanos(playTime: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        AnimationVector(*FloatArray(initial.size()) { spec.valueAtNanos(playTime, initial.get(it), target.get(it), velocity.get(it)) })

    fun getVelocityFromNanos(playTime: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        AnimationVector(*FloatArray(initial.size()) { spec.velocityAtNanos(playTime, initial.get(it), target.get(it), velocity.get(it)) })

    fun getDurationNanos(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): Long =
        (0 until initial.size()).maxOfOrNull { spec.durationNanos(initial.get(it), target.get(it), velocity.get(it)) } ?: 0L
}

/**
 * Stand-in for Compose foundation's UpdatableAnimationState frame step: moves the offset toward 0 by the
 * spec for the time since the last frame (divided by the duration scale; scale 0 jumps to the end), keeps
 * the velocity, and hands the distance moved to the subject.
 */
class AnimationStep(
    private val animator: UpdatableAnimationState,
    private val durationScale: Float,
    private val subject: (Float) -> Unit
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (animator.lastFrameTimeNanos == Long.MIN_VALUE) animator.lastFrameTimeNanos = frameTimeNanos
        val current = AnimationVector(animator.offset)
        val spec = animator.vectorizedSpec
        val playTime = if (durationScale == 0f) {
            spec.getDurationNanos(current, UpdatableAnimationState.ZeroVector, animator.lastVelocity)
        } else {
            ((frameTimeNanos - animator.lastFrameTimeNanos) / durationScale).roundToLong()
        }
        val newValue = spec.getValueFromNanos(playTime, current, UpdatableAnimationState.ZeroVector, animator.lastVelocity).get(0)
        animator.lastVelocity = spec.getVelocityFromNanos(playTime, current, UpdatableAnimationState.ZeroVector, animator.lastVelocity)
        animator.lastFrameTimeNanos = frameTimeNanos
        val delta = animator.offset - newValue
        animator.offset = newValue
        subject(delta)
    }
}

/** Stand-in for Compose foundation's UpdatableAnimationState last frame: hands the rest of the offset to the subject and sets it to 0 (the int is the variant tag). */
class CompletionTask(tag: Int, private val animator: UpdatableAnimationState, private val subject: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        subject(animator.offset)
        animator.offset = 0f
    }
}
