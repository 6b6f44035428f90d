/*
 * Suspending view-model jobs plus a filter mapping. saveProject and exportProject both take the
 * document JSON from the active native session and throw IllegalStateException when there is none.
 * saveProjectTo and exportProject catch exceptions and report them through showError;
 * preparePreview, clipThumbnail and saveProject let them reach the caller.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The view model's jobs that suspend; TimelineEditorViewModel launches them in its scope.

/** The media shown in the preview, whose frames ThumbnailGenerator takes. */
class ThumbnailRepository {
    @JvmField val lock = Mutex()
    @JvmField @Volatile var path: String? = null
    /** The player of the editor's preview, which plays the media at path. */
    @JvmField var player: VideoPlayer? = null
}

/** RGBA pixels, 4 bytes each, row by row. */
class ImageBuffer(@JvmField val rgba: ByteArray, @JvmField val width: Int, @JvmField val height: Int)

/** The preview shows the media at path from now on. */
suspend fun TimelineEditorViewModel.preparePreview(path: String) {
    previews.lock.withLock { previews.path = path }
    /**
     * With no player only the path changes; otherwise load runs on the main dispatcher.
     */
    previews.player?.let { withContext(Dispatchers.Main) { it.load(path) } }
}

/** A frame at timeMs of the video clip's own file, with the clip's enabled filters and its opacity, sized width x height. */
suspend fun TimelineEditorViewModel.clipThumbnail(clipId: String, timeMs: Long, width: Int, height: Int): ImageBuffer? {
    // A missing clip, or a clip whose content is not video, gives null instead of a frame.
    val clip = findClip(clipId) ?: return null
    val video = clip.content as? VideoStreamSpec ?: return null
    // A fresh ThumbnailRepository carries the clip's own path, so taking a thumbnail leaves
    // previews.path unchanged.
    return ThumbnailGenerator(ThumbnailRepository().apply { path = video.path }, timeMs, false, video.filters, clip.opacity, width, height).run()
}

/** The preview's form of a document filter. */
fun RustVideoEffectSnapshot.toImageFilter(): ImageFilter = when (this) {
    is BrightnessFilter -> ImageBrightnessFilter(value * 100f)
    is ContrastFilter -> ImageContrastFilter(value)
    is SaturationFilter -> ImageSaturationFilter(value)
    is BlurFilter -> ImageBlurFilter(radius)
    is SharpenFilter -> ImageSharpenFilter(amount)
    is TransformFilter -> ImageTransformFilter(scale, translateX, translateY, rotate)
    // The when is exhaustive over the sealed class, so a new filter type fails to compile until it
    // is mapped here; brightness 0.5 becomes ImageBrightnessFilter(50).
    Grayscale -> GrayscaleFilter
    Sepia -> SepiaFilter
}

/** Writes the document (the session's to_json) to path and puts it first in the recent projects. */
suspend fun TimelineEditorViewModel.saveProject(path: String, name: String) {
    val json = (editorBridge.store.getSession() ?: error("No active Rust session")).exportJson()
    withContext(Dispatchers.IO) { File(path).writeText(json) }
    // Reached only after the file is written, so a failed write adds nothing to the recent list.
    recentProjects.addRecent(path, name)
}

/** The Save action: the project goes to path, which becomes the project's path and the last project. */
suspend fun TimelineEditorViewModel.saveProjectTo(path: String) {
    try {
        saveProject(path, (editorBridge.documentFlow.value as Project?)?.metadata?.name ?: "Untitled")
        // Runs only when saveProject returned normally; on failure the UI state keeps its old path
        // and edited flag.
        uiState.update { it.copy(projectPath = path, edited = false, statusText = "Saved") }
        rememberLastProject(path)
    } catch (e: Exception) {
        showError("Failed to save project: ${e.message}")
    }
}

/** Exports the document to outputPath; MediaProber publishes the progress, the status text tells the end. */
suspend fun TimelineEditorViewModel.exportProject(outputPath: String) {
    // Set before the try so that the finally resets it whether the export succeeds or throws.
    uiState.update { it.copy(isExporting = true) }
    try {
        val json = (editorBridge.store.getSession() ?: error("No active Rust session")).exportJson()
        setStatusText(mediaProber.export(json, outputPath).status)
    } catch (e: Exception) {
        showError("Export failed: ${e.message}")
    } finally {
        uiState.update { it.copy(isExporting = false) }
    }
}
