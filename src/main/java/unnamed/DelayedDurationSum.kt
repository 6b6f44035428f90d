package unnamed

class DelayedDurationSum(private val controller: SeekController) {
    suspend fun run(timestamp: VelocityValue): VelocityValue {
        val preConsumed = controller.dispatcher.preFling(timestamp)
        val available = timestamp - preConsumed
        val left = controller.fling(available)
        val postConsumed = controller.dispatcher.postFling(available - left, left)
        // Returns the velocity consumed overall: the input minus what stays unconsumed after
        // post-fling.
        return timestamp - (left - postConsumed)
    }
}
