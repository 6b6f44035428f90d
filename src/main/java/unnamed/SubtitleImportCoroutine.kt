package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

suspend fun runMutation(controller: MutationController, target: MutationTarget, callback: MutationCallback, timestamp: Long) {
    val me = controller
    val job = coroutineContext.job
    var cause: CancellationException? = null
    // The finally block clears the flags and finishes the completion on every exit, including
    // cancellation.
    try {
        me.isRunning = true
        me.mutex.mutate(MutationPriority.Default, MutationBlock(target, me, callback, timestamp, job, null))
        me.completion.commit()
    } catch (e: CancellationException) {
        cause = e
        throw e
    } finally {
        me.isRunning = false
        me.completion.finish(cause)
        me.isPending = false
    }
}

suspend fun importSubtitleFiles(viewModel: TimelineEditorViewModel, files: List<PickedFile>) {
    val me = viewModel
    val itl = files
    val s = me.uiState
    val d = me.editorBridge
    // Does nothing without an open project.
    val project = d.documentFlow.value as Project? ?: return

    // Retries the compare-and-set so a concurrent change to the UI state is not overwritten.
    while (true) {
        val old = s.value
        if (s.compareAndSet(old, old.copy(isLoading = true))) break
    }

    try {
        // Reuses the first subtitle track, or creates one when the timeline has none.
        val subId = project.timeline.tracks.firstOrNull {
            it.kind == RustTrackKind.Subtitle
        }?.id ?: me.getOrCreateTrack(RustTrackKind.Subtitle, "Subtitles")
        // Every file is placed at the same playhead position. For example, a playhead at 1500
        // gives a start of 1500000.
        val offset = s.value.playheadMs

        itl.forEach { subData ->
            val path = FileRefs.pathOf(subData)
            // Reads the subtitle text off the main thread
            val text: String = withContext(Dispatchers.IO) { readProjectFile(path) }
            d.dispatch(
                d.commandBuilder.addClip(
                    Clip(
                        IdGenerator.newId(),
                        offset * 1000L,
                        60000000L,
                        0L, // the in-point is 0
                        60000000L,
                        1.0f,
                        SubtitleContent(text),
                    ),
                    subId
                )
            )
        }
        me.resetSelection()
        while (true) {
            val old = s.value
            if (s.compareAndSet(old, old.copy(isLoading = false))) break
        }
        UiMessages.show(me.notifier, "Imported ${itl.size} subtitle file(s)")
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        // Other failures become an error message instead of propagating.
        me.showError("Failed to import subtitles: ${t.message}")
    }
}
