/*
 * Builds the editor's More menu and new-project dialog on a composer. Each menu row closes the
 * menu, then either starts the system document picker through the activity or opens the dialog.
 * Picked paths go straight to the view model. The dialog keeps typed text in its own states and
 * only on confirm turns it into a new project, an export profile and a first save.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlin.math.roundToInt

/** Starts the system's document picker (MainActivity); onPicked gets the chosen files' paths in its result. */
interface DocumentPicker {
    fun pickDocuments(intent: Intent, onPicked: (List<String>) -> Unit)
}

/** The new-project dialog's fields as typed, at a new project's metadata; no location is the files folder. */
private class NewProjectFields(metadata: ProjectMetadata = ProjectMetadata()) {
    /**
     * Size and rate are held as text so any typing is kept; they are parsed only when the dialog
     * confirms.
     */
    val name = mutableStateOf<Any?>(metadata.name)
    val location = mutableStateOf<String?>(null)
    val width = mutableStateOf(metadata.width.toString())
    val height = mutableStateOf(metadata.height.toString())
    val fps = mutableStateOf(metadata.fps.toString())
}

/** A picker of files of the given types (several when multiple), or, with title, of a new file to write. */
private fun documentIntent(types: kotlin.Array<String>, multiple: Boolean = false, title: String? = null): Intent =
    Intent(if (title == null) Intent.ACTION_OPEN_DOCUMENT else Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
        .setType(types.singleOrNull() ?: "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        .apply { if (title != null) putExtra(Intent.EXTRA_TITLE, title) }

/**
 * The top bar's More menu (material3's DropdownMenu, rows by DropdownMenuItemContent): open media, open a project and import
 * subtitles, each from the system's document picker, a new project through its dialog, then the recent projects.
 */
internal fun MoreMenu(vm: TimelineEditorViewModel, open: MutableState<Boolean>, composer: Composer) {
    // Collects the recent projects, starting from the flow's current value so the first frame
    // already lists them.
    @Suppress("UNCHECKED_CAST")
    val recent = collectAsState(vm.recentProjects.projectsFlow, vm.recentProjects.projectsFlow.value, null, composer, 0, 2).value as List<RecentProject>
    // Remembered so the open dialog and the text typed into it survive recomposition; null means
    // no dialog.
    val dialog = remember(composer) { mutableStateOf<NewProjectFields?>(null) }
    // The composer's context must implement DocumentPicker, or this cast throws.
    val picker = composer.context as DocumentPicker
    fun pick(intent: Intent, onPicked: (List<String>) -> Unit) {
        open.value = false
        picker.pickDocuments(intent, onPicked)
    }
    val rows = ComposeHelpers.composableLambda(-1, { _: Any?, c: Any?, _: Any? ->
        menuItem(c as Composer, label("Open Media"), null) {
            // Only the first path is used; the name is the last path segment without its
            // extension, so a segment clip.mp4 gives clip.
            pick(documentIntent(arrayOf("video/*", "audio/*"))) { vm.openMedia(it[0], File(Uri.parse(it[0]).lastPathSegment!!).nameWithoutExtension, null) }
        }
        menuItem(c, label("Open Project"), null) { pick(documentIntent(arrayOf("application/json"))) { vm.openProject(it[0]) } }
        menuItem(c, IconLambda(1), IconLambda(2)) {
            // Several subtitle files may be picked; each path is wrapped as a PickedFile and all
            // go in one import.
            pick(documentIntent(arrayOf("text/*", "application/x-subrip"), multiple = true)) { vm.importSubtitles(it.map(::PickedFile)) }
        }
        menuItem(c, IconLambda(10), IconLambda(0)) { open.value = false; dialog.value = NewProjectFields() }
        for (project in recent) {
            menuItem(c, label(project.name), null) { open.value = false; vm.openProject(project.path) }
        }
        Unit
    }, composer)
    DropdownMenus.dropdownMenu(open.value, moreButtonBounds(composer), rows, composer)
    // The dialog is composed only while fields exist; its close drops them, so reopening starts
    // again from defaults.
    dialog.value?.let { NewProjectDialog(vm, it, picker, { dialog.value = null }, composer) }
}

/** The More button's bounds in the window as the top bar places it (the plain tree lays nothing out): the last 48 dp action, 4 dp from the end of the 64 dp bar. */
private fun moreButtonBounds(composer: Composer): IntRect {
    val metrics = composer.context!!.resources.displayMetrics
    fun px(dp: Float) = (dp * metrics.density).roundToInt()
    // With density 2 and a 1080 px window, end is 1072 and the rect runs from 976,16 to 1072,112,
    // a 48 dp square centred in the 64 dp bar.
    val end = metrics.widthPixels - px(4f)
    return IntRect(end - px(48f), px(8f), end, px(56f))
}

private fun label(text: String) = { c: Any?, _: Any? -> (c as Composer).addNode("Text").text = text }

private fun menuItem(composer: Composer, text: (Any?, Any?) -> Any?, icon: ((Any?, Any?) -> Any?)?, onClick: () -> Unit) {
    DropdownMenuParts.DropdownMenuItemContent(text, { onClick() }, EmptyModifier.INSTANCE, icon, true, DropdownMenus.itemColors(composer),
        DropdownMenus.ITEM_PADDING, composer, 0)
}

/** An OutlinedTextField labelled by label, its text kept in state. */
private fun textField(composer: Composer, label: IconLambda, state: MutableState<in String>) {
    // Opens the field node, fills it from state and writes every edit back; the label is emitted
    // inside it before closing.
    composer.openNode("TextField").also {
        it.value = state.value
        it.onChange = { text: Any? -> state.value = text as String }
    }
    label.invoke(composer, 0)
    composer.closeNode()
}

/**
 * The new-project dialog: the name, where the project is saved (chosen with the system's picker, else the files
 * folder), and the export size and frame rate; its confirm (SelectionAction 1, the name) starts the project.
 */
private fun NewProjectDialog(vm: TimelineEditorViewModel, fields: NewProjectFields, picker: DocumentPicker, close: () -> Unit, composer: Composer) {
    composer.openNode("AlertDialog")
    IconLambda(10).invoke(composer, 0)
    textField(composer, IconLambda(11), fields.name)
    // The location field is read-only: only the picker button inside it fills it.
    composer.openNode("TextField").also {
        it.value = fields.location.value
        it.enabled = false
    }
    IconLambda(12).invoke(composer, 0)
    // This extra row shows only while no location is chosen.
    if (fields.location.value == null) IconLambda(13).invoke(composer, 0)
    iconButton(composer, IconLambda(14)) {
        // The picker suggests the current name plus .json, so a project named Trip proposes
        // Trip.json; the chosen path becomes the location.
        picker.pickDocuments(documentIntent(arrayOf("application/json"), title = "${fields.name.value}.json")) { fields.location.value = it[0] }
    }
    composer.closeNode()
    textField(composer, IconLambda(15), fields.width)
    textField(composer, IconLambda(16), fields.height)
    textField(composer, IconLambda(17), fields.fps)
    composer.openNode("TextButton").onClick = SelectionAction({ name ->
        close()
        // Width and height must both parse or the profile keeps SourceResolution, so 1920 and abc
        // gives SourceResolution; an unparsable fps keeps the profile default.
        val width = fields.width.value.toIntOrNull()
        val height = fields.height.value.toIntOrNull()
        // The project is created before its profile is set and it is saved, so both apply to the
        // new project.
        vm.newProject(name as String)
        val profile = ExportProfile()
        vm.setExportProfile(profile.copy(resolution = if (width != null && height != null) CustomSize(width, height) else SourceResolution,
            fps = fields.fps.value.toDoubleOrNull() ?: profile.fps))
        // Without a chosen location the file goes to the app files folder, named after the
        // project, such as Trip.json.
        vm.save(fields.location.value ?: File(AndroidContext.context!!.filesDir, "$name.json").path)
    }, fields.name, 1)
    composer.addNode("Text").text = "Create"
    composer.closeNode()
    node(composer, "TextButton", text = "Cancel") { close() }
    composer.closeNode()
}
