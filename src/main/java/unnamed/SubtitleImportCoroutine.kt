/*
 * Holds two suspend helpers. runMutation runs a MutationBlock under the controller's mutex at
 * default priority, with isRunning set for its duration, commits the completion on success, and
 * always finishes the completion with any cancellation cause. importSubtitleFiles marks the editor
 * as loading, finds or creates a subtitle track, and reads each picked file on the IO dispatcher.
 * It adds each file as a clip at the playhead, then resets the selection, clears loading and
 * reports the count. Failures other than cancellation become an error message.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

suspend fun runMutation(controller: MutationController, target: MutationTarget, callback: MutationCallback, timestamp: Long) {
    // The caller's job is captured and handed to the block.
    val job = coroutineContext.job
    var cause: CancellationException? = null
    try {
        controller.isRunning = true
        controller.mutex.mutate(MutationPriority.Default, MutationBlock(target, controller, callback, timestamp, job, null))
        controller.completion.commit()
    } catch (e: CancellationException) {
        // The cancellation is recorded so finish receives it, and then rethrown. Other exceptions
        // pass through with a null cause.
        cause = e
        throw e
    } finally {
        // The finally block runs in this order on every exit: isRunning cleared, completion
        // finished, isPending cleared.
        controller.isRunning = false
        controller.completion.finish(cause)
        controller.isPending = false
    }
}

suspend fun importSubtitleFiles(viewModel: TimelineEditorViewModel, files: List<PickedFile>) {
    val uiState = viewModel.uiState
    val editorBridge = viewModel.editorBridge
    // Without a project the function returns before the loading flag is touched.
    val project = editorBridge.documentFlow.value as Project? ?: return

    // The compare-and-set loop retries until its copy wins over concurrent updates, so other state
    // fields are not lost.
    while (true) {
        val old = uiState.value
        if (uiState.compareAndSet(old, old.copy(isLoading = true))) break
    }

    try {
        // Reuses the first subtitle track if one exists, otherwise creates one.
        val subtitleTrackId = project.timeline.tracks.firstOrNull {
            it.kind == RustTrackKind.Subtitle
        }?.id ?: viewModel.getOrCreateTrack(RustTrackKind.Subtitle, "Subtitles")
        // The playhead is read once, so every imported clip starts at the same position.
        val playheadMs = uiState.value.playheadMs

        files.forEach { file ->
            val path = FileRefs.pathOf(file)
            // Reads the subtitle text off the main thread
            val text: String = withContext(Dispatchers.IO) { readProjectFile(path) }
            // Files are read and dispatched one by one. A failure stops the remaining files but
            // keeps the clips already added. The start is the playhead in ms times 1000, so 2500
            // becomes 2500000, and both length fields are 60000000 in those units.
            editorBridge.dispatch(
                editorBridge.commandBuilder.addClip(
                    Clip(
                        IdGenerator.newId(),
                        playheadMs * 1000L,
                        60000000L,
                        0L, // the in-point is 0
                        60000000L,
                        1.0f,
                        SubtitleContent(text),
                    ),
                    subtitleTrackId
                )
            )
        }
        viewModel.resetSelection()
        while (true) {
            val old = uiState.value
            if (uiState.compareAndSet(old, old.copy(isLoading = false))) break
        }
        // The count reports every file in the list.
        UiMessages.show(viewModel.notifier, "Imported ${files.size} subtitle file(s)")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels, rather than becoming an error
        // message.
        throw e
    } catch (e: Exception) {
        // Other failures become an error message instead of propagating.
        viewModel.showError("Failed to import subtitles: ${e.message}")
    }
}
