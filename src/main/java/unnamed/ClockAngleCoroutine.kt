/*
 * Converts a hand angle into a clock value and moves the hand. In hour mode (mode 0) the angle is
 * cut to one of 12 steps, stored as hourAngle, and turned back into an hour that gets 12 added
 * when ClockUtils.isPm reports true. In any other mode it is cut to one of 60 minute steps
 * instead. The hand animator then animates or snaps to the angle plus 1.5707964, wrapped into the
 * non-negative range.
 */
package unnamed

suspend fun rotateTo(state: ClockPickerState, angle: Float, animate: Boolean, animationSpec: AngleAnimationSpec): Any {
    val timeState = state.timeState
    if (timeState.mode == 0) {
        // Snap to the nearest of the 12 hour positions
        state.hourAngle = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
        // The hour is read back from the stored, stepped hourAngle, not from the raw angle, so the
        // hour and the hand position stay in agreement.
        timeState.setHour(
            ((state.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                (if (!ClockUtils.isPm(state)) 0 else 12)
        )
    } else {
        // Snap to the nearest of the 60 minute positions
        state.minuteAngle = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
        timeState.setMinute(((state.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
    }
    if (animate) {
        val offsetAngle = angle + 1.5707964f
        // A negative offset is wrapped once by a full turn: angle -2.0 gives -0.4292, which
        // becomes 5.8540 before normalizeTarget sees it.
        val endValue = state.normalizeTarget(if (offsetAngle < 0.0f) offsetAngle + 6.2831855f else offsetAngle)
        // The animator's result is returned as is. The snap path returns Unit.
        return state.handAnimator.animateTo(endValue, animationSpec)
    }
    val offsetAngle = angle + 1.5707964f
    state.handAnimator.snapTo(if (offsetAngle < 0.0f) offsetAngle + 6.2831855f else offsetAngle)
    return Unit
}
