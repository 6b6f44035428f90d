/*
 * Runs MediaPlayerController over a short test video under Robolectric, moving the main looper's
 * clock to stand for elapsed playback time. setUp builds a new controller for each test, and each
 * test then calls load, play, pause, seek, release or enterPip in order and checks the
 * controller's state flows and its player. The video is made once for the class, and the last test
 * hosts a composition so enterPip can run in its coroutine scope.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.media3.ui.PlayerView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MediaPlayerController over the player stand-in and PlaybackListener, on a video made with ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    companion object {
        /**
         * A class rule, so the folder and the one video made in media last for all tests.
         */
        @JvmField @ClassRule val tmp = TemporaryFolder()
        lateinit var video: File

        @JvmStatic @BeforeClass
        fun media() {
            // The last argument, 4, matches the 4.0 s total time asserted below.
            video = MediaProberTest.makeVideo(tmp.root, "clip.mp4", "320x240", 4)
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: MediaPlayerController

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due, which is what
     * advances playback here.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun setUp() {
        // Runs before the controller is built, once per test.
        AndroidContext.init(app)
        controller = MediaPlayerController(PlayerSettings(), PlayerEnvironment())
    }

    @Test
    fun loadPlayAdvancePauseSeekAndEnd() {
        // A state change before any load leaves the total time at 0.
        PlaybackListener(controller).onPlaybackStateChanged(3)
        assertEquals(0.0, controller._totalTime.doubleValue, 0.0)
        controller.load(video.path)
        assertFalse(controller.isPlaying)
        // Idling with no time passed lets the load's posted work finish; only then are duration
        // and metadata set.
        idleFor(0)
        assertEquals(4.0, controller._totalTime.doubleValue, 0.1)
        assertEquals(320f / 240f, controller.aspectRatio, 0.001f)
        assertEquals(240, controller.playbackMetadata.height)
        assertEquals(44100, controller.playbackMetadata.sampleRate)
        assertFalse(controller.isPlaying)

        controller.play()
        assertTrue(controller.isPlaying)
        idleFor(1000)
        assertEquals(1.0, controller._currentTime.doubleValue, 0.11)
        // One second of four gives 1000 × 1 / 4 = 250, so progress runs from 0 to 1000.
        assertEquals(1000f / 4f, controller.progress, 30f)
        controller.setSpeed(2f)
        idleFor(500)
        // At speed 2, 500 ms of clock adds one second of media, from 1.0 to 2.0.
        assertEquals(2.0, controller._currentTime.doubleValue, 0.21)

        controller.pause()
        assertFalse(controller.isPlaying)
        val paused = controller.player!!.currentPosition
        idleFor(1000)
        // While paused the position does not move as the clock runs.
        assertEquals(paused, controller.player!!.currentPosition)

        controller.seekTo(250f)
        // A seek to 250 of 1000 on a 4 s video lands at 4 × 250 = 1000 ms.
        assertEquals((controller._totalTime.doubleValue * 250).toLong(), controller.player!!.currentPosition)

        controller.play()
        // Three seconds of clock covers the 3 s left at either speed, so playback ends in state 4
        // and stops playing.
        idleFor(3000)
        assertEquals(4, controller.player!!.playbackState)
        assertFalse(controller.isPlaying)
        // Playing after the end starts again from 0.
        controller.play()
        assertEquals(0L, controller.player!!.currentPosition)
        assertTrue(controller.player!!.isPlaying)
    }

    @Test
    fun errorCodesReachTheErrorState() {
        controller.load(File(tmp.root, "missing.mp4").path)
        idleFor(0)
        // A missing file gives a playback error with this prefix.
        assertTrue(controller._error.value!!.message.startsWith("Playback error: File not found"))

        // An unreachable host gives a network error instead.
        controller.load("https://example.invalid/clip.mp4")
        idleFor(0)
        val error = controller._error.value
        assertTrue(error is NetworkError)
        assertTrue(error!!.message.startsWith("Network error: "))
    }

    @Test
    fun screenOffPausesAndReleaseStopsEverything() {
        // The controller built in setUp has registered one receiver.
        assertEquals(1, shadowOf(app).registeredReceivers.size)
        controller.load(video.path)
        idleFor(0)
        controller.play()
        // Turning the screen off pauses playback.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idleFor(0)
        assertFalse(controller.isPlaying)

        controller.release()
        assertNull(controller.player)
        // Release drops the player and unregisters the receiver.
        assertEquals(0, shadowOf(app).registeredReceivers.size)
        // After release, play and load do nothing: no player is created and playback stays
        // stopped.
        controller.play()
        controller.load(video.path)
        assertFalse(controller.isPlaying)
        assertNull(controller.player)
    }

    @Test
    fun pictureInPictureOnTheActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var composer: Composer? = null
        ComposeHost.setContent(activity) { c, _ -> composer = c as Composer }
        val results = mutableListOf<Any>()
        // Each call launches enterPip in the composition's scope and appends its result; the 100
        // ms idles let the coroutine finish.
        val enter = { composer!!.scope.launch { results.add(controller.enterPip()) } }

        enter()
        idleFor(100)
        // Without the PiP system feature the controller reports no support.
        assertSame(PipNotSupported, results.last())

        shadowOf(app.packageManager).setSystemFeature("android.software.picture_in_picture", true)
        controller._isLocked.value = true
        enter()
        idleFor(100)
        // With the feature present but the controller locked, PiP is disabled.
        assertSame(PipDisabled, results.last())

        controller._isLocked.value = false
        enter()
        idleFor(100)
        // Unlocked but with no player view attached, entering fails.
        assertSame(PipFailed, results.last())

        // Once a player view is attached, entering succeeds and the activity reports PiP mode.
        controller.attachPlayerView(PlayerView(activity))
        enter()
        idleFor(100)
        assertSame(PipEntered, results.last())
        assertTrue(controller.isInPipMode)
        assertTrue(activity.isInPictureInPictureMode)
    }
}
