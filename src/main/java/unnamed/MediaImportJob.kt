/*
 * Imports one media file into a new timeline project. It sets the loading flag, probes the file,
 * and stops with an error if the file has neither video nor audio, or if a video stream fails
 * decoder verification. Otherwise it creates the project and gets or creates one video and one
 * audio track. It queues an add-clip command per stream and dispatches them as a single batch,
 * then updates the timeline state, starts preview preparation and saves the project when a path is
 * set. Every error path reports through showError; cancellation is re-thrown instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MediaImportJob(
    private val viewModel: TimelineEditorViewModel,
    private val sourcePath: String,
    private val projectName: String,
    private val projectPath: String?
) {
    suspend fun run() {
        val mediaProber = viewModel.mediaProber
        val editorBridge = viewModel.editorBridge

        viewModel.uiState.update { state ->
            state.copy(isLoading = true)
        }

        try {
            val resolvedPath = withContext(Dispatchers.IO) {
                sourcePath
            }
            val mediaInfo = mediaProber.probe(resolvedPath)
            val hasVideo = mediaInfo.hasVideo
            val hasAudio = mediaInfo.hasAudio

            // Both flags false means nothing can be placed, so the job returns before the project
            // is created.
            if (!hasVideo && !hasAudio) {
                viewModel.showError("Selected file has no video or audio stream")
                return
            }

            if (hasVideo) {
                // Verification uses the view model's hardware-decoder setting; a ProbeFailure's
                // message is shown and the job returns before the project is created.
                when (val check = mediaProber.verifyVideo(resolvedPath, viewModel.useHardwareDecoder)) {
                    is ProbeFailure -> {
                        viewModel.showError(check.message)
                        return
                    }

                    is ProbeSuccess -> {}
                }
            }

            // The project is created before any track or clip is added.
            editorBridge.create(projectName)

            var videoTrackId: String? = null
            var audioTrackId: String? = null

            if (hasVideo) {
                // Track names are fixed, so a second import reuses or adds "Video 1" and "Audio 1"
                // as getOrCreateTrack decides.
                videoTrackId = viewModel.getOrCreateTrack(RustTrackKind.Video, "Video 1")
            }
            if (hasAudio) {
                audioTrackId = viewModel.getOrCreateTrack(RustTrackKind.Audio, "Audio 1")
            }

            // durationMs times 1000, e.g. 2500 gives 2,500,000; this value fills duration and
            // sourceEnd below, and the in-point is 0.
            val timelineDuration = mediaInfo.durationMs * 1000L

            // Collects command strings from both branches so that one dispatch at the end applies
            // them together.
            val ops = mutableListOf<String>()

            if (hasVideo && videoTrackId != null) {
                val commandBuilder = editorBridge.commandBuilder
                // The video clip's volume is 0 when audio is present, else 1; audio clips always use
                // 1.
                val videoVolume = if (hasAudio) 0f else 1f
                // Non-positive frame rates fall back to 30.0; for example, 0.0 becomes 30.0 and
                // 24.0 is kept.
                val videoSpec = VideoStreamSpec(
                    path = resolvedPath,
                    width = mediaInfo.width,
                    height = mediaInfo.height,
                    fps = if (mediaInfo.frameRate > 0.0) mediaInfo.frameRate else 30.0
                )
                ops.add(commandBuilder.addClip(
                    Clip(
                        id = IdGenerator.newId(),
                        start = 0L,
                        duration = timelineDuration,
                        sourceStart = 0L,
                        sourceEnd = timelineDuration,
                        volume = videoVolume,
                        content = videoSpec
                    ),
                    videoTrackId
                ))
            }

            if (hasAudio && audioTrackId != null) {
                val commandBuilder = editorBridge.commandBuilder
                // Sample rate is raised to at least 44100, so 22050 becomes 44100 and 48000 stays.
                // Channels are raised to at least 1, so 0 becomes 1.
                val audioSpec = AudioStreamSpec(
                    sampleRate = maxOf(44100, mediaInfo.sampleRate),
                    channels = maxOf(1, mediaInfo.channels),
                    path = resolvedPath
                )
                ops.add(commandBuilder.addClip(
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

            val commandBuilder = editorBridge.commandBuilder
            // The dispatch happens after both clips are built. If a build step throws, no partial
            // batch reaches the bridge.
            editorBridge.dispatch(commandBuilder.batch("Batch") { ops })
            // Selects the video track if there is one, then the audio track, then an empty string.
            viewModel.updateTimelineState(projectPath, videoTrackId ?: audioTrackId ?: "", null, 0L, true)

            if (hasVideo) {
                // The launch runs in viewModelScope, so run() does not wait for the preview, and
                // the preview's lifetime follows the view model, not this call.
                viewModel.viewModelScope.launch {
                    viewModel.preparePreview(resolvedPath)
                }
            }

            // A null projectPath leaves the project unsaved.
            if (projectPath != null) {
                viewModel.saveProject(projectPath, projectName)
            }
        } catch (e: CancellationException) {
            // Re-throwing keeps cancellation from being caught below and shown to the user as an
            // open failure.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a user-facing error carrying its message.
            viewModel.showError("Failed to open media: ${e.message}")
        }
    }
}
