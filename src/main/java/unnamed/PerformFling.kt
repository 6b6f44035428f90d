/*
 * Splits one fling velocity between the nested-scroll parent and the seek controller in three
 * passes.
 */
package unnamed

/** A fling with nested scrolling: the parent consumes first, the controller flings what is left, then the parent again. */
class PerformFling(private val controller: SeekController) {
    suspend fun run(velocity: VelocityValue): VelocityValue {
        val preConsumed = controller.dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = controller.fling(available)
        // With 1000 in, pre takes 200, 800 is flung leaving 300, and post takes 100, so 800 is
        // reported consumed.
        val postConsumed = controller.dispatcher.postFling(available - left, left)
        // Returns the velocity consumed overall: the input minus what stays unconsumed after
        // post-fling.
        return velocity - (left - postConsumed)
    }
}
