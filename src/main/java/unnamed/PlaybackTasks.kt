/*
 * Background pieces of the media player controller: a screen-off broadcast receiver, and two
 * suspending tasks that poll position and retry preparation.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Kind 1: pauses the controller's playback when the screen goes off. */
class ScreenStateReceiver(private val kind: Int, private val controller: MediaPlayerController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every other broadcast action is ignored.
        if (intent.action == Intent.ACTION_SCREEN_OFF) controller.pause()
    }
}

/** Kind 19, launched while the player plays: copies the player's position into the controller's time and progress. */
class PositionUpdateTask(
    private val controller: MediaPlayerController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The loop ends as soon as the player is gone, as well as when the scope is cancelled.
            val player = controller.player ?: return
            val seconds = player.currentPosition / 1000.0
            controller._currentTime.doubleValue = seconds
            val total = controller._totalTime.doubleValue
            // Progress uses a 0–1000 scale, so 30 s of 120 s gives 250; a zero total skips it and
            // avoids a division by zero.
            if (total > 0.0) controller.setProgress((seconds / total * 1000.0).toFloat())
            // Gives about ten updates a second, and the delay is also where cancellation takes
            // effect.
            delay(100)
        }
    }
}

/** Kind 0, launched after a decoder error: prepares the player again, so the fallback decoder gets its turn. */
class DecoderRetryTask(
    private val controller: MediaPlayerController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing after release or when there is no player.
        if (!controller.released) controller.player?.prepare()
    }
}
