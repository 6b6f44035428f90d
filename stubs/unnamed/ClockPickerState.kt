package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.math.PI

/** Stand-in for Compose material3's AnimationSpec<Float> as the time picker's hand takes it: a float animation spec. */
typealias AngleAnimationSpec = FloatAnimationSpec

/** Stand-in for Compose material3's TimePickerState: the picked hour (0 to 23) and minute, and the mode (0 picks the hour). */
class ClockTimeState(var hourOfDay: Int, var minuteOfHour: Int, var mode: Int) {
    fun setHour(hour: Int) {
        hourOfDay = hour
    }

    fun setMinute(minute: Int) {
        minuteOfHour = minute
    }
}

/**
 * Stand-in for Compose material3's AnalogTimePickerState: the time, the hour and minute hands' angles,
 * and the animated hand. normalizeTarget turns a target angle into the one nearest the hand's current
 * angle (less than half a turn away), so the hand takes the short way round.
 */
class ClockPickerState(val timeState: ClockTimeState) {
    var hourAngle = 0f
    var minuteAngle = 0f
    val handAnimator = HandAnimator(0f)

    fun normalizeTarget(value: Float): Float {
        var diff = handAnimator.value - value
        while (diff > PI) diff -= (2 * PI).toFloat()
        while (diff <= -PI) diff += (2 * PI).toFloat()
        return handAnimator.value - diff
    }
}

/** Stand-in for Compose material3's isPm of a time picker state: the hour is 12 or later. */
object ClockUtils {
    fun isPm(state: ClockPickerState): Boolean = state.timeState.hourOfDay >= 12
}

/**
 * Stand-in for Compose animation-core's Animatable<Float>: snapTo sets the value; animateTo runs the spec
 * frame by frame on the frame clock of the caller's context and gives the end value.
 */
class HandAnimator(var value: Float) {
    var velocity = 0f

    suspend fun snapTo(target: Float) {
        value = target
        velocity = 0f
    }

    /**
     * Returns the end value and lets an animation already running carry on, where
     * Animatable.animateTo returns an AnimationResult and cancels any animation in progress.
     */
    suspend fun animateTo(target: Float, spec: AngleAnimationSpec): Float {
        val start = value
        val startVelocity = velocity
        val duration = spec.durationNanos(start, target, startVelocity)
        val startTime = withFrameNanos { it }
        while (true) {
            val playTime = withFrameNanos { it } - startTime
            if (playTime >= duration) break
            value = spec.valueAtNanos(playTime, start, target, startVelocity)
            velocity = spec.velocityAtNanos(playTime, start, target, startVelocity)
        }
        snapTo(target)
        return value
    }
}
