/*
 * Wraps the native media library's entry points: each call lowers its Kotlin arguments, passes a
 * fresh call status, has the checker raise any native error as an exception, then lifts the
 * returned buffer into app types. probe and verifyVideo inspect a file, thumbnail and thumbnails
 * decode frames, and subtitleTextAt asks which subtitle shows at a time. export runs one blocking
 * native export while a polling coroutine copies native progress into a StateFlow, and the final
 * outcome replaces that state when the export ends.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.solbetor.miniter.ffi.UntypedErrorHandler
import org.solbetor.miniter.ffi.CallStatusHandler
import org.solbetor.miniter.ffi.MediaMetadata
import org.solbetor.miniter.ffi.MetadataConverter
import org.solbetor.miniter.ffi.OptionalImageConverter
import org.solbetor.miniter.ffi.ImageConverter
import org.solbetor.miniter.ffi.ImageListConverter
import org.solbetor.miniter.ffi.RustCallChecker
import org.solbetor.miniter.ffi.OptionalStringConverter
import org.solbetor.miniter.ffi.StringLowerer
import org.solbetor.miniter.ffi.UniffiLib
import org.solbetor.miniter.ffi.UniffiRustCallStatus

/** What a media file holds, from the native probe. */
data class MediaInfo(
    val hasVideo: Boolean,
    val hasAudio: Boolean,
    val durationMs: Long,
    val width: Int,
    val height: Int,
    val frameRate: Double,
    val sampleRate: Int,
    val channels: Int,
    val codec: String,
)

/** Whether a video stream can be decoded. */
sealed interface VideoCheck

data object ProbeSuccess : VideoCheck

data class ProbeFailure(val message: String) : VideoCheck

/** The state of the running or last export. */
data class ExportProgress(
    @JvmField val status: String = "",
    @JvmField val progress: Float = 0f,
    @JvmField val running: Boolean = false,
    @JvmField val finished: Boolean = false,
    @JvmField val outputPath: String? = null,
    @JvmField val failed: Boolean = false,
    @JvmField val outcome: Any? = null,
)

/** The app's face of the native media calls: probe, frames, subtitles and export. */
class MediaProber {
    /**
     * Written by export and its poller; progress is a read-only view of the same flow.
     */
    @JvmField val mutableProgress = MutableStateFlow(ExportProgress())
    @JvmField val progress: StateFlow<ExportProgress> = mutableProgress.asStateFlow()
    /**
     * Reset when export starts and read only when the native export throws, to label that failure
     * as a cancellation; volatile so a write from another thread is seen.
     */
    @JvmField @Volatile var cancelRequested = false

    /**
     * The status is checked after the block returns and before the result is handed back, so no
     * caller lifts a buffer from a failed native call.
     */
    private inline fun <T> call(handler: CallStatusHandler = FfiErrors.HANDLER, block: (UniffiRustCallStatus) -> T): T {
        val status = UniffiRustCallStatus()
        val result = block(status)
        RustCallChecker.checkCallStatus(handler, status)
        return result
    }

    fun probe(path: String): MediaInfo {
        val buf = call { UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_probe_video(StringLowerer.lowerString(path), it) }
        val m = MetadataConverter.INSTANCE.lift(buf) as MediaMetadata
        // A stream counts as video only when both dimensions are positive; the microsecond
        // duration is cut to whole milliseconds, so 2,500,900 becomes 2500.
        return MediaInfo(
            hasVideo = m.width > 0 && m.height > 0,
            hasAudio = m.hasAudio,
            durationMs = m.durationUs / 1000,
            width = m.width,
            height = m.height,
            frameRate = m.frameRate,
            sampleRate = m.sampleRate,
            channels = m.channels,
            codec = m.codec,
        )
    }

    /** Decodes the first frame; this host has no hardware decoder, so the preference changes nothing here. */
    fun verifyVideo(path: String, useHardwareDecoder: Boolean): VideoCheck = try {
        thumbnail(path, 0, false)
        ProbeSuccess
    } catch (e: Exception) {
        // Any exception from the decode, including a failed status check, becomes a failure value
        // instead of propagating.
        ProbeFailure("Cannot decode video: ${e.message}")
    }

    fun thumbnail(path: String, timeUs: Long, exact: Boolean): RustImage {
        val buf = call {
            // The exact flag crosses the native boundary as a byte, 1 or 0.
            UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_extract_thumbnail(
                StringLowerer.lowerString(path), timeUs, if (exact) 1 else 0, it,
            )
        }
        return ImageConverter.INSTANCE.lift(buf) as RustImage
    }

    @Suppress("UNCHECKED_CAST")
    fun thumbnails(path: String, width: Int, count: Long, exact: Boolean): List<RustImage> {
        val buf = call {
            UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_extract_thumbnails(
                StringLowerer.lowerString(path), width, count, if (exact) 1 else 0, it,
            )
        }
        return ImageListConverter.INSTANCE.lift(buf) as List<RustImage>
    }

    fun subtitleTextAt(projectJson: String, timeUs: Long): String? {
        val buf = call {
            UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_subtitle_text_at(StringLowerer.lowerString(projectJson), timeUs, it)
        }
        return OptionalStringConverter.INSTANCE.lift(buf) as String?
    }

    /** A frame of the running export, or null when none has run. */
    fun previewFrame(): RustImage? {
        val buf = call { UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_export_preview_frame(it) }
        return OptionalImageConverter.INSTANCE.lift(buf) as RustImage?
    }

    /**
     * Uses the untyped error handler instead of the default one; any nonzero native byte reads as
     * true.
     */
    fun wasHardwareAccelerated(): Boolean =
        call(UntypedErrorHandler.INSTANCE) { UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_was_export_hardware_accelerated(it) } != 0.toByte()

    /** Exports the project to outputPath, publishing its progress until it ends, fails or is cancelled. */
    suspend fun export(projectJson: String, outputPath: String): ExportProgress = coroutineScope {
        cancelRequested = false
        // Publishing the running state before the poller starts lets readers see zero progress and
        // the output path at once.
        mutableProgress.value = ExportProgress("Exporting…", 0f, running = true, outputPath = outputPath)
        val poll = launch(Dispatchers.IO) {
            while (true) {
                delay(200)
                // The native value is a percent scaled to the 0–1 range, so 42 becomes 0.42; copy
                // changes only progress and keeps every other field.
                val percent = call(UntypedErrorHandler.INSTANCE) { UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_export_progress(it) }
                mutableProgress.value = mutableProgress.value.copy(progress = percent / 100f)
            }
        }
        val done = try {
            withContext(Dispatchers.IO) {
                call {
                    UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_export_project_json(
                        StringLowerer.lowerString(projectJson), StringLowerer.lowerString(outputPath), it,
                    )
                }
            }
            ExportProgress("Export finished", 1f, finished = true, outputPath = outputPath)
        } catch (e: Exception) {
            val status = if (cancelRequested) "Export cancelled" else "Export failed: ${e.message}"
            // A failure keeps the last polled progress and the exception as outcome; failed is
            // false when the flag marks a cancellation.
            ExportProgress(status, mutableProgress.value.progress, outputPath = outputPath, failed = !cancelRequested, outcome = e)
        } finally {
            // Stopping and awaiting the poller before the final write keeps a late tick from
            // copying over the result.
            poll.cancelAndJoin()
        }
        mutableProgress.value = done
        done
    }
}
