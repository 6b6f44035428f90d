/*
 * Keeps the recent list in a StateFlow and mirrors it to one JSON file. addRecent removes the same
 * path, puts the new entry in front, trims the list and saves it. load replaces the list with the
 * file's entries that can still be reached. save writes the whole list. exists handles both file
 * paths and content URIs, and filePath makes sure the directory exists.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Keeps at most 20 recent projects, newest first, stored as JSON under the app's files directory.
 */
class RecentProjects(
    private val json: Json
) {
    /**
     * take(maxRecent) drops entries from the tail, so the 21st and older entries fall off.
     */
    private val maxRecent = 20
    /**
     * projects is public and mutable; projectsFlow is the same flow typed as read-only.
     */
    val projects = MutableStateFlow<List<RecentProject>>(emptyList())
    val projectsFlow: StateFlow<List<RecentProject>> = projects

    /**
     * Example: for the list [A, B], adding B's path again gives [B with the current time, A].
     */
    suspend fun addRecent(path: String, name: String) {
        // Filter duplicates and add to front
        projects.update { value ->
            val current = value.filterNot { it.path == path }
            (listOf(RecentProject(Clock.System.now().toEpochMilliseconds(), path, name)) + current).take(maxRecent)
        }
        // Saves after every add, so the file follows the in-memory list. A failed save is only
        // logged, and the list stays updated.
        save()
    }

    /**
     * A successful load replaces the in-memory list; it does not merge with it.
     */
    suspend fun load() {
        try {
            val path = filePath()
            // A missing file leaves the current list as it is.
            if (!exists(path)) return
            // Only the read is moved to the IO dispatcher.
            val content = withContext(Dispatchers.IO) { readProjectFile(path) }
            // Malformed JSON throws here and is handled by the catch below.
            val loaded = json.decodeFromString(ListSerializer(RecentProject.serializer()), content)
            // Drop entries whose files can no longer be reached
            val existing = loaded.filter { exists(it.path) }
            // Pruned entries stay on disk until the next save.
            projects.value = existing
        } catch (e: Exception) {
            // A read or parse failure is only logged and never thrown to the caller.
            e.printStackTrace()
            if (projects.value.isEmpty()) projects.value = emptyList()
        }
    }

    /**
     * Writes the whole current list every time, replacing the file.
     */
    suspend fun save() {
        try {
            val content = json.encodeToString(ListSerializer(RecentProject.serializer()), projects.value)
            val path = filePath()
            withContext(Dispatchers.IO) {
                File(path).writeText(content)
            }
        } catch (e: Exception) {
            // A failure is printed and never thrown, so callers cannot tell whether the save
            // worked.
            println("Failed to save recent projects: ${e.message}")
        }
    }

    /**
     * The content URI check runs on the caller's dispatcher, because load calls it outside
     * withContext.
     */
    private fun exists(path: String): Boolean {
        // content:// URIs are checked by opening a read descriptor
        if (path.startsWith("content://")) {
             return try {
                val ctx = AndroidContext.context ?: throw IllegalStateException("AndroidContext not initialized. Call AndroidContext.init(context) in MainActivity.onCreate()")
                val uri = Uri.parse(path)
                // A null descriptor or any exception counts as unreachable. An opened descriptor
                // is closed at once because only access is being tested.
                val descriptor = ctx.contentResolver.openFileDescriptor(uri, "r")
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
        // A plain path counts as reachable when the file exists.
        return File(path).exists()
    }

    companion object {
        /**
         * In the companion so the path is available without an instance; it fails when
         * AndroidContext was never set.
         */
        fun filePath(): String {
            val ctx = AndroidContext.context ?: error("AndroidContext not initialized. Call AndroidContext.init(context) in MainActivity.onCreate()")
            val dir = File(ctx.filesDir, "miniter")
            // Runs on every lookup so the first save finds its directory.
            dir.mkdirs()
            // The result is <filesDir>/miniter/recent_projects.json as an absolute path.
            return File(dir.absolutePath, "recent_projects.json").absolutePath
        }
    }
}
