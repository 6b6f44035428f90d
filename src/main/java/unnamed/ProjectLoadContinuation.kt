/*
 * Holds suspend helpers for the timeline editor: a lock-and-ownership wrapper for exclusive
 * mutations, a project loader, a source-existence check, and a flow source for the animator
 * duration scale. The loader reads the file on the IO dispatcher and parses it through the editor
 * bridge. It then warns about missing sources, updates the timeline state, starts a preview for
 * the first video clip, and records the project as recent.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

internal suspend fun <R> CoroutineScope.mutateExclusively(
    priority: MutationPriority,
    mutex: PriorityMutex,
    block: suspend () -> R
): R {
    // Needs a Job in the caller's context; without one the !! throws before any claim or lock.
    val owner = MutationOwner(priority, coroutineContext[Job]!!)
    // Ownership is claimed before waiting on the lock, so the owner is recorded while this caller
    // is still queued.
    mutex.claim(owner)
    return mutex.lock.withLock {
        try {
            block()
        } finally {
            // Release ownership only if no other owner took over meanwhile
            mutex.current.compareAndSet(owner, null)
        }
    }
}

/**
 * Any failure after the loading flag is set is shown through showError rather than thrown, except
 * cancellation.
 */
internal suspend fun loadProjectPath(viewModel: TimelineEditorViewModel, path: String) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    try {
        val content = withContext(Dispatchers.IO) { readProjectFile(path) }
        // Whitespace-only content counts as blank, so it stops here before parsing.
        if (content.isBlank()) {
            viewModel.showError("Selected project file is empty")
            return
        }

        val project = viewModel.editorBridge.loadFromJson(content)
        // Generated and subtitle clips have no backing file, so they are left out of the existence check.
        val sourcePaths = project.timeline.tracks.flatMap { track -> track.clips }.mapNotNull { clip ->
            when (val source = clip.content) {
                is VideoStreamSpec -> source.path
                is AudioStreamSpec -> source.path
                is GeneratedContent -> null
                is ImageSpec -> source.path
                is SubtitleContent -> null
            }
        }
        // Duplicates are removed first, so three clips using two files, one of them absent, report
        // "Missing 1".
        val missingSources = sourcePaths.distinct().filterNot { sourceExists(it) }
        if (missingSources.isNotEmpty()) {
            UiMessages.show(viewModel.notifier, "Missing ${missingSources.size} source file(s). Some clips may not preview or export.")
        }

        viewModel.updateTimelineState(path, null, null, 0L, false)

        // Tracks are scanned in order, and within each track its clips in order; the first clip
        // holding a video stream wins.
        val firstVideo = project.timeline.tracks.flatMap { track -> track.clips }.firstNotNullOfOrNull { clip ->
            (clip.content as? VideoStreamSpec)?.let { streamSpec -> clip to streamSpec }
        }
        if (firstVideo != null) {
            val (clip, streamSpec) = firstVideo
            val videoPath = streamSpec.path
            // Probe the first video stream, falling back to the clip's own duration
            try {
                viewModel.mediaProber.probe(videoPath).durationMs
            } catch (e: Exception) {
                clip.duration / 1000
            }
            // Preview preparation runs in the view-model scope and is not awaited, so loading
            // continues without waiting for it.
            viewModel.viewModelScope.launch { viewModel.preparePreview(videoPath) }
        }

        viewModel.recentProjects.addRecent(path, project.metadata.name)
        viewModel.rememberLastProject(path)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every other failure, including parse errors, ends as an editor error instead of propagating.
        viewModel.showError("Failed to load project: ${e.message}")
    }
}

private fun sourceExists(path: String): Boolean {
    // content:// URIs are checked by opening a read descriptor
    if (path.startsWith("content://")) {
        return try {
            // A missing context throws here, and the catch below turns that into false.
            val ctx = AndroidContext.context ?: throw IllegalStateException("AndroidContext not initialized. Call AndroidContext.init(context) in MainActivity.onCreate()")
            val descriptor = ctx.contentResolver.openFileDescriptor(Uri.parse(path), "r")
            // The descriptor is only opened to prove the URI is readable, so it is closed at once.
            if (descriptor != null) {
                descriptor.close()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
    return File(path).exists()
}

internal suspend fun FlowCollector<Float>.startObservingAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<Unit>,
    context: Context
) {
    // Registered before the loop, and unregistered in finally whether the loop ends normally,
    // fails or is cancelled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal on the channel triggers one read and one emit; the loop ends when the
        // channel is closed.
        for (ignored in changes) {
            // Falls back to 1.0 when the global setting has no value.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
            )
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
