package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MediaImportJob(
    private val host: TimelineEditorViewModel,
    private val sourcePath: String,
    private val sourceTag: String,
    private val outputPath: String?
) {
    suspend fun run() {
        val state = host
        val value = state.mediaProber
        val editorBridge = state.editorBridge

        state.uiState.update { state ->
            state.copy(isLoading = true)
        }

        try {
            // Just returns sourcePath.
            val resolvedPath = withContext(Dispatchers.IO) {
                sourcePath
            }
            val mediaInfo = value.probe(resolvedPath)
            val hasVideo = mediaInfo.hasVideo
            val hasAudio = mediaInfo.hasAudio

            // A file with neither stream is rejected before the editor is touched.
            if (!hasVideo && !hasAudio) {
                state.showError("Selected file has no video or audio stream")
                return
            }

            if (hasVideo) {
                // Only video gets a decode check, using the hardware decoder preference.
                when (val check = value.verifyVideo(resolvedPath, state.useHardwareDecoder)) {
                    is ProbeFailure -> {
                        state.showError(check.message)
                        return
                    }

                    is ProbeSuccess -> {}
                }
            }

            val sourceId = mediaInfo.durationMs
            // The source is set before any track or clip is created.
            editorBridge.create(sourceTag)

            var videoTrackId: String? = null
            var audioTrackId: String? = null

            if (hasVideo) {
                videoTrackId = state.getOrCreateTrack(RustTrackKind.Video, "Video 1")
            }
            if (hasAudio) {
                audioTrackId = state.getOrCreateTrack(RustTrackKind.Audio, "Audio 1")
            }

            // durationMs times 1000, e.g. 2500 gives 2,500,000; this value fills every Ms field
            // below, but the in-point is 0.
            val timelineDuration = mediaInfo.durationMs * 1000L

            val ops = mutableListOf<String>()

            if (hasVideo && videoTrackId != null) {
                val timelineStart = editorBridge.commandBuilder
                // The video clip's volume is 0 when audio is present, else 1; audio clips always use
                // 1.
                val clipFit = if (hasAudio) 0f else 1f
                val videoSpec = VideoStreamSpec(
                    path = resolvedPath,
                    width = mediaInfo.width,
                    height = mediaInfo.height,
                    fps = if (mediaInfo.frameRate > 0.0) mediaInfo.frameRate else 30.0
                )
                ops.add(timelineStart.addClip(
                    Clip(
                        id = IdGenerator.newId(),
                        start = 0L,
                        duration = timelineDuration,
                        sourceStart = 0L,
                        sourceEnd = timelineDuration,
                        volume = clipFit,
                        content = videoSpec
                    ),
                    videoTrackId
                ))
            }

            if (hasAudio && audioTrackId != null) {
                val timelineStart = editorBridge.commandBuilder
                val audioSpec = AudioStreamSpec(
                    sampleRate = maxOf(44100, mediaInfo.sampleRate),
                    channels = maxOf(1, mediaInfo.channels),
                    path = resolvedPath
                )
                ops.add(timelineStart.addClip(
                    Clip(
                        id = IdGenerator.newId(),
                        start = 0L,
                        duration = timelineDuration,
                        sourceStart = 0L,
                        sourceEnd = timelineDuration,
                        volume = 1f,
                        content = audioSpec
                    ),
                    audioTrackId
                ))
            }

            val timelineStart = editorBridge.commandBuilder
            // Both clips go in as one batch through a single execute.
            editorBridge.dispatch(timelineStart.batch("Batch") { ops })
            // Prefers the video track id and falls back to the audio one; the empty string applies
            // only when neither track id is set.
            state.updateTimelineState(outputPath, videoTrackId ?: audioTrackId ?: "", null, 0L, true)

            if (hasVideo) {
                // Launched in viewModelScope, so the refresh outlives this call and does not delay
                // it.
                state.viewModelScope.launch {
                    state.preparePreview(resolvedPath)
                }
            }

            // The project is saved only when an output path was given.
            if (outputPath != null) {
                state.saveProject(outputPath, sourceTag)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a user-facing error carrying its message.
            state.showError("Failed to open media: ${e.message}")
        }
    }
}
