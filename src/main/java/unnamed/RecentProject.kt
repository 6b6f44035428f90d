/*
 * Holds the serializable recent-project entry and the picked-file wrapper, and reads a project's
 * text from either a file path or a content URI.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.serialization.Serializable

/** An entry of the recent projects list; openedAt is epoch ms. */
@Serializable
data class RecentProject(val openedAt: Long, val path: String, val name: String)

/** A file the user picked: a path or a content:// URI. */
data class PickedFile(val path: String)

object FileRefs {
    @JvmStatic
    fun pathOf(file: PickedFile): String = file.path
}

/** The text of a file path or a content:// URI. */
fun readProjectFile(path: String): String {
    // Content URIs go through the app's ContentResolver and need AndroidContext to be initialized
    // first; any other string is read as a file path.
    if (path.startsWith("content://")) {
        val ctx = AndroidContext.context ?: error("AndroidContext not initialized. Call AndroidContext.init(context) in MainActivity.onCreate()")
        // The !! throws when the resolver gives no stream.
        return ctx.contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes().decodeToString() }
    }
    return File(path).readText()
}
