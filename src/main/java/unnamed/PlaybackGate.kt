/*
 * Pairs an enable flag with one suspending action.
 */
package unnamed

/** A step the app runs when its activity pauses, while enabled (LifecycleCallback launches it). */
interface PlaybackGate {
    val isEnabled: Boolean

    suspend fun run()
}
