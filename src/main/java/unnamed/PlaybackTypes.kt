/*
 * Declares the player screen's contract, the mutable metadata it shows, the error kinds, the
 * picture-in-picture outcomes and the player settings.
 */
package unnamed

/** What the player screen reads and calls; MediaPlayerController is the one implementation. */
interface VideoPlayer {
    val metadata: PlaybackMetadata
    val controlsVisible: Boolean
    val aspectRatio: Float
    val isLocked: Boolean
    val isInPipMode: Boolean
    val progress: Float
    val isFullscreen: Boolean
    val isPlaying: Boolean
    fun setProgress(value: Float)
    fun toggleControls()
    fun pause()
    fun play()
    /**
     * The outcomes are separate objects with no common type, hence Any.
     */
    suspend fun enterPip(): Any
    fun setSubtitlesVisible(value: Boolean)
    fun seekTo(position: Float)
    fun release()
    fun load(url: String)
    fun setVolume(volume: Float)
    fun setSpeed(speed: Float)
    fun refreshFrame()
}

/** What is known of the loaded media: its title, and the facts the player reports once it is ready. */
class PlaybackMetadata {
    /**
     * All fields start at zero or empty, are written in place and are exposed as plain Java
     * fields.
     */
    @JvmField var title: String = ""
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var durationMs: Long = 0
    @JvmField var channelCount: Int = 0
    @JvmField var sampleRate: Int = 0
    @JvmField var frameRate: Float = 0f
    @JvmField var bitrate: Long = 0
    @JvmField var codec: String = ""
}

/** An error the player screen shows. */
open class PlaybackError(@JvmField val message: String)

/**
 * The subclasses differ only in type; each passes its message straight to PlaybackError.
 */
class LoadError(message: String) : PlaybackError(message)

class NetworkError(message: String) : PlaybackError(message)

class InvalidSourceError(message: String) : PlaybackError(message)

class DecoderError(message: String) : PlaybackError(message)

/** The outcomes of MediaPlayerController.enterPip. */
object PipNotSupported

/**
 * Each outcome is a stateless singleton, so identity is enough to tell them apart.
 */
object PipDisabled

object PipFailed

object PipEntered

/** How the player's audio meets other apps' audio. */
enum class AudioMixMode { DoNotMix }

/** The player's settings. */
class PlayerSettings(val audioMixMode: AudioMixMode = AudioMixMode.DoNotMix)

/** Handed to the controller at construction; it keeps nothing from it. */
class PlayerEnvironment
