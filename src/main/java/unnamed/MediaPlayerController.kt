/*
 * Drives one MediaEngine for a Compose UI and keeps playback, subtitle, volume, speed, progress
 * and picture-in-picture state in snapshot holders that the VideoPlayer overrides read. The
 * constructor builds the engine and registers a screen on/off receiver. attachPlayerView binds a
 * PlayerView and remembers its activity for enterPip. load swaps media on the existing engine.
 * Calls that touch the engine's lifecycle go through one lock together with the released flag, and
 * release tears everything down for good.
 */
package unnamed

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Rational
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class MediaPlayerController(
    val host: PlayerSettings,
    environment: PlayerEnvironment,
) : VideoPlayer {

    companion object {
        /**
         * This is shared by every instance and held weakly so the activity can still be collected.
         * attachPlayerView sets it and enterPip reads it.
         */
        var activityRef = WeakReference<Activity?>(null)
    }

    /**
     * The `!!` throws during construction if AndroidContext has no context yet.
     */
    private val context: Context = AndroidContext.context!!
    /**
     * The SupervisorJob keeps a failing child from cancelling its siblings. release cancels the
     * whole scope, after which it cannot launch work again.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Guards the released flag and the player lifecycle in setupPlayer, play, pause, release and
     * load.
     */
    private val lock = Any()
    /**
     * Set only by release and never cleared, so a released controller cannot be brought back.
     */
    @JvmField var released = false
    @JvmField var player: MediaEngine? = null
    private var playerView: PlayerView? = null
    private var screenReceiver: ScreenStateReceiver? = null
    private var playerListener: PlaybackListener? = null
    @JvmField var pendingJob: Job? = null

    private val _playing = mutableStateOf(false)
    private val _loading = mutableStateOf(false)
    private val _buffering = mutableStateOf(false)
    @JvmField val _error = mutableStateOf<PlaybackError?>(null)
    @JvmField var playbackMetadata =
        PlaybackMetadata()
    private val _fullscreen = mutableStateOf(false)
    private val _currentFrame = mutableStateOf<Any?>(null)
    private val _subtitleTracks = ArrayList<Any>()
    private val _subtitleStyle = mutableStateOf(
        SubtitleTextStyle(UiColor.FOREGROUND, TextSizes.sp(18), FontWeightValue.SUBTITLE, 0L, 3, 0L)
    )
    private val _subtitleBackground = mutableStateOf(
        UiColor(UiColor.withAlpha(UiColor.BACKGROUND, 0.5f))
    )
    private val _volume = mutableFloatStateOf(1f)
    /**
     * Progress is on a 0..1000 scale, matching the clamp in setProgress and the division in
     * seekTo.
     */
    private val _progress = mutableFloatStateOf(0f)
    private val _subtitlesVisible = mutableStateOf(false)
    @JvmField val _loop = mutableStateOf(false)
    private val _speed = mutableFloatStateOf(1f)
    /**
     * 16:9 is the default, and resetState restores it.
     */
    @JvmField val _aspectRatio = mutableFloatStateOf(1.7777778f)
    private val _controlsVisible = mutableStateOf(false)
    private val _pipPrepared = mutableStateOf(false)
    @JvmField val _currentTime = mutableDoubleStateOf(0.0)
    /**
     * Stays 0.0 until set elsewhere, and seekTo does nothing while it is not positive.
     */
    @JvmField val _totalTime = mutableDoubleStateOf(0.0)
    @JvmField val _isLocked = mutableStateOf(false)
    private val _isInPipMode = mutableStateOf(false)
    private val selfRef = WeakReference(this)

    init {
        // The engine is built before the receiver is registered.
        setupPlayer()

        // Removes any earlier receiver before a new one is made. During construction the field is
        // still null, so this call does nothing.
        unregisterScreenReceiver()
        screenReceiver = ScreenStateReceiver(1, this)

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        // The receiver stays registered until unregisterScreenReceiver runs, which release calls.
        context.registerReceiver(screenReceiver, intentFilter)
    }

    fun unregisterScreenReceiver() {
        // The null check lets repeated calls do nothing. The field is cleared even when
        // unregistering throws.
        screenReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
                // Unregistering may fail; the receiver is dropped either way
            }
            screenReceiver = null
        }
    }

    fun setupPlayer() {
        synchronized(lock) {
            // After release no new engine is built.
            if (released) return
            val renderersFactory = CustomRenderersFactory(
                DecoderConfigBuilder(context).build(), context
            ).apply {
                extensionRendererMode = 2
                enableDecoderFallback = true
            }

            val device = Build.DEVICE
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val extremelyBuffering = setOf("SM-A155F", "SM-A156B")
            val extremelyBuffered = device in extremelyBuffering || model in extremelyBuffering ||
                manufacturer.equals("mediatek", ignoreCase = true)

            // The one DoNotMix setting decides whether noisy-audio handling and audio focus are
            // on, and picks wake mode 1 over 0.
            val doNotMix = host.audioMixMode == AudioMixMode.DoNotMix
            val audioSettings = AudioSettings(3)

            val builder = PlayerBuilder(context)
            // Each builder write is preceded by Checks.checkState on the built flag. The flag is
            // set only just before the builder goes to MediaEngine.
            Checks.checkState(!builder.built)
            builder.renderersFactorySupplier = RenderersFactorySupplier(1, renderersFactory)
            Checks.checkState(!builder.built)
            builder.handleAudioBecomingNoisy = doNotMix
            Checks.checkState(!builder.built)
            builder.wakeMode = if (doNotMix) 1 else 0
            builder.wakeModeSet = true
            Checks.checkState(!builder.built)
            builder.audioSettings = audioSettings
            builder.handleAudioFocus = doNotMix
            Checks.checkState(!builder.built)
            Checks.checkState(!builder.built)
            builder.timeoutMs = 2000L
            Checks.checkState(!builder.built)
            builder.built = true

            val engine = MediaEngine(builder)
            // The listener holds this controller, and release removes it from the engine.
            val listener = PlaybackListener(this)
            playerListener = listener
            engine.listeners.add(listener)
            // Applies the current volume so the new engine starts at the level already chosen.
            engine.setVolume(_volume.floatValue)
            player = engine
        }
    }

    fun setPlaying(value: Boolean) {
        _playing.value = value
    }

    fun setBuffering(value: Boolean) {
        _buffering.value = value
    }

    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    fun cancelPendingJob() {
        // Clearing the field after cancelling makes a second call do nothing.
        pendingJob?.cancel(null)
        pendingJob = null
    }

    override val metadata: PlaybackMetadata
        get() = playbackMetadata
    override val controlsVisible: Boolean
        get() = _controlsVisible.value
    override val aspectRatio: Float
        get() = _aspectRatio.floatValue
    override val isLocked: Boolean
        get() = _isLocked.value
    override val isInPipMode: Boolean
        get() = _isInPipMode.value
    override val progress: Float
        get() = _progress.floatValue
    override val isFullscreen: Boolean
        get() = _fullscreen.value
    override val isPlaying: Boolean
        get() = _playing.value

    override fun setProgress(value: Float) {
        // Out-of-range input is clamped, so 1200 is stored as 1000.
        _progress.floatValue = value.coerceIn(0f, 1000f)
    }

    override fun toggleControls() {
        _controlsVisible.value = !_controlsVisible.value
    }

    override fun pause() {
        synchronized(lock) {
            if (released) return
            // Only clears play-when-ready. The _playing flag is not changed here.
            player?.let {
                it.setPlayWhenReady(false)
            }
        }
    }

    override fun play() {
        synchronized(lock) {
            if (released) return
            player?.let {
                // State 1 calls prepare and state 4 seeks back to 0 before play-when-ready is set,
                // so media that has finished starts again from the beginning.
                if (it.playbackState == 1) {
                    it.prepare()
                } else if (it.playbackState == 4) {
                    it.seekTo(0L)
                }
                it.setPlayWhenReady(true)
            }
            // The playing flag is set even when no engine exists, as long as the controller is not
            // released.
            setPlaying(true)
        }
    }

    override suspend fun enterPip(): Any {
        val sdk = Build.VERSION.SDK_INT
        // The feature check uses the remembered activity if there is one, otherwise the app
        // context. Below SDK 26 support counts as false.
        val pipSupported = if (sdk >= 26) {
            val ctx: Context = activityRef.get() ?: AndroidContext.context!!
            ctx.packageManager.hasSystemFeature("android.software.picture_in_picture")
        } else {
            false
        }
        // The checks run in order: no support, then locked, then no activity. Each returns its own
        // result.
        if (!pipSupported) return PipNotSupported
        if (isLocked) return PipDisabled
        if (sdk < 26) return PipFailed
        val activity = activityRef.get() ?: return PipFailed
        // Only the first call flips the prepared flag and waits two frames, which gives UI that
        // reads it time to recompose. Later calls go straight to entering.
        if (!_pipPrepared.value) {
            _pipPrepared.value = !_pipPrepared.value
            // Wait two frames before entering picture-in-picture
            withFrameNanos { }
            withFrameNanos { }
        }
        // The ratio is fixed at 16:9 no matter what _aspectRatio holds.
        val builder = PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setSeamlessResizeEnabled(false)
        }
        // _isInPipMode is set only when the system accepts the request.
        if (activity.enterPictureInPictureMode(builder.build())) {
            _isInPipMode.value = true
            return PipEntered
        }
        return PipFailed
    }

    override fun setSubtitlesVisible(value: Boolean) {
        _subtitlesVisible.value = value
    }

    override fun seekTo(position: Float) {
        // With a total of 120.0 and position 250, time is 30.0, and the engine receives 30000.
        val time = _totalTime.doubleValue * (position / 1000.0)
        // This check reads released without taking the lock.
        if (_totalTime.doubleValue > 0.0 && !released) {
            player?.seekTo((time * 1000.0).toLong())
        }
    }

    fun attachPlayerView(pv: PlayerView?) {
        // A null view detaches the current view from the engine and forgets it.
        if (pv == null) {
            playerView?.setPlayer(null)
            playerView = null
            return
        }
        playerView = pv
        (pv.context as? Activity)?.let { activityRef = WeakReference(it) }
        val currentPlayer = player
        if (currentPlayer != null) {
            try {
                // If binding throws, the exception is swallowed and the view is left as is.
                pv.setPlayer(currentPlayer)
                pv.subtitleView?.setStyle(
                    SubtitleStyles.DEFAULT
                )
            } catch (e: Exception) {
                // The view stays without a player when attaching fails
            }
        }
    }

    override fun release() {
        synchronized(lock) {
            // Set first, so locked calls waiting on the lock see it and return early.
            released = true
            cancelPendingJob()

            scope.cancel(null)

            playerView?.setPlayer(null)
            playerView = null

            try {
                // The listener is removed before stopping so teardown events do not reach this
                // controller. The engine is stopped, its captions are cleared, its items are
                // removed, and then it is released.
                player?.let { p ->
                    playerListener?.let { p.removeListener(it) }
                    p.verifyThread()
                    p.stopInternal(null)
                    p.cueGroup = CaptionBatch(ImmutableSeq.EMPTY)
                    p.clearMediaItems()
                    p.release()
                }
            } catch (e: Exception) {
                // Cleanup continues even if the player fails to release
            }
            playerListener = null
            player = null
            unregisterScreenReceiver()
            // The engine is already null here, so resetState skips the speed update and just
            // clears the playing flag.
            resetState(false)
        }
    }

    fun setError(error: PlaybackError?) {
        _error.value = error
    }

    /**
     * Pass true to keep the playing flag, as load() does until it sets the flag for the new media.
     */
    fun resetState(preservePlaying: Boolean) {
        // Zeroes time, total and progress, clears the loading, buffering and error flags, and
        // restores the default aspect ratio, speed 1 and fresh metadata.
        _currentTime.doubleValue = 0.0
        _totalTime.doubleValue = 0.0
        _progress.floatValue = 0.0f
        setLoading(false)
        setBuffering(false)
        setError(null)
        _aspectRatio.floatValue = 1.7777778f
        _speed.floatValue = 1f
        playbackMetadata = PlaybackMetadata()

        // The reset speed reaches the engine only when one exists.
        player?.setPlaybackParameters(
            PlaybackSpeed(_speed.floatValue)
        )
        if (!preservePlaying) {
            setPlaying(false)
        }
    }

    override fun load(url: String) {
        val clipSettingsBuilder = ClipSettingsBuilder()
        ConfigBuilder(26)
        val streamKeys = Collections.emptyList<Any>()
        val subtitleConfigs = ImmutableSeq.EMPTY
        val liveSettingsBuilder = LiveSettingsBuilder()
        val requestInfo = RequestMetadata.EMPTY
        val uri = Uri.parse(url)
        // Without a parsed Uri the entry is built with no source info.
        val sourceInfo = if (uri != null) {
            SourceInfo(uri, null, null, streamKeys, subtitleConfigs, -9223372036854775807L)
        } else {
            null
        }
        val clipSettings = ClipSettings(clipSettingsBuilder)
        val liveSettings = LiveSettings(liveSettingsBuilder)
        val entryMetadata = MediaMetadata.EMPTY
        val mediaItem = MediaEntry("", clipSettings, sourceInfo, liveSettings, entryMetadata, requestInfo)

        // The media entry is built outside the lock. Only the swap on the engine runs under it.
        synchronized(lock) {
            if (released) return
            player?.let { p ->
                p.verifyThread()
                // The old media is stopped, its captions are cleared and its items removed before
                // the new entry is set.
                p.stopInternal(null)
                p.cueGroup = CaptionBatch(ImmutableSeq.EMPTY)
                p.clearMediaItems()
                try {
                    setError(null)
                    // Keeps the playing flag during the reset, but the flag is cleared a few lines
                    // later once the new media is prepared.
                    resetState(true)
                    updateMetadata(mediaItem)

                    p.setMediaItem(mediaItem)
                    p.prepare()
                    p.setVolume(_volume.floatValue)
                    // Repeat mode 2 is used when looping is on, otherwise 0.
                    p.setRepeatMode(if (_loop.value) 2 else 0)
                    // New media loads paused, and play() must be called to start it.
                    p.setPlayWhenReady(false)
                    setLoading(false)
                    setPlaying(false)
                } catch (e: Exception) {
                    setLoading(false)
                    setPlaying(false)
                    // Any failure while setting up the new media becomes a LoadError that carries
                    // the exception message.
                    setError(LoadError("Failed to load media: ${e.message}"))
                }
            }
        }
    }

    fun updateMetadata(entry: MediaEntry?) {
        // Only the title is copied, into the metadata object that resetState has just replaced. A
        // null entry or null title leaves it unchanged.
        if (entry != null) {
            try {
                val title = entry.metadata?.title?.toString()
                if (title != null) {
                    playbackMetadata.title = title
                }
            } catch (e: Exception) {
                // The title stays unchanged when it cannot be read
            }
        }
    }

    override fun setVolume(volume: Float) {
        // The value is clamped before it is stored, so 1.5 becomes 1.0, and the engine gets the
        // clamped value.
        _volume.floatValue = volume.coerceIn(0f, 1f)
        player?.setVolume(_volume.floatValue)
    }

    override fun setSpeed(speed: Float) {
        // The value is clamped, so 3.0 becomes 2.0 and 0.1 becomes 0.25.
        _speed.floatValue = speed.coerceIn(0.25f, 2.0f)
        player?.setPlaybackParameters(
            PlaybackSpeed(_speed.floatValue)
        )
    }

    override fun refreshFrame() {
        // The view is redrawn only when a frame value has been stored.
        if (_currentFrame.value == null) return
        playerView?.invalidate()
    }
}
