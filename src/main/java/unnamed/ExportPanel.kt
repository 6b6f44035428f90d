/*
 * Builds the export options panel. Remembered PanelStates are seeded from the project's export
 * profile, and the controls write back into them through small handler classes.
 * ExportStatusContent reads them all only when Export is pressed. It then sets the export profile
 * on the view model and starts the export to the chosen location. The view model's exportProgress
 * is collected into a phase and a message, and while the phase is "running" the Export button
 * gives way to progress and Cancel. The hardware switch writes straight to the settings store, not
 * to panel state.
 */
package unnamed

import androidx.compose.runtime.State

import android.media.MediaCodecList
import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.solbetor.miniter.settings.AppSettingsSchema

// The export options panel's parts: its states, theme, model, handlers and content lambdas, and the
// panel as the editor screen shows it.

/** What is exported (the project's metadata: its name and size). */
interface ExportItem

/** The export settings the panel opened with (the project's export profile). */
interface ExportSettings

/** The export's phase ("idle", "running", "done", "failed") and its status message. */
data class ExportStatus(@JvmField val phase: String, @JvmField val message: String)

/** Where the export goes: a file path. */
class DocumentRef(@JvmField val path: String)

/**
 * displayName keeps only the path's last segment, so /a/b/out.mp4 gives "out.mp4".
 */
object DocumentNames {
    @JvmStatic
    fun displayName(ref: DocumentRef): String = File(ref.path).name
}

/** The device's hardware codecs (MediaCodecList). */
object HardwareCodecs {
    /**
     * MediaCodecInfo.isHardwareAccelerated exists only from API 29, so older devices always report
     * no hardware codecs.
     */
    @JvmStatic
    fun available(): List<String> =
        if (Build.VERSION.SDK_INT >= 29) MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { it.isHardwareAccelerated }.map { it.name }
        else emptyList()
}

/** A state the panel reads and its controls write. */
class PanelState<T>(initial: T) : MutableState<T> by mutableStateOf(initial)

/** The quality, 1 to 100, that the slider sets. */
class QualityState(initial: Float) : FloatValueState, MutableFloatState by mutableFloatStateOf(initial) {
    /**
     * Bridges FloatValueState to the delegated MutableFloatState's value.
     */
    override fun floatValue(): Float = floatValue
}

/** The panel's text styles. */
class PanelTextStyles(@JvmField val labelStyle: TextStyleSpec, @JvmField val valueStyle: TextStyleSpec,
                      @JvmField val captionStyle: TextStyleSpec, @JvmField val symbolStyle: TextStyleSpec) {
    companion object {
        /**
         * Label and value text are 14 sp at the title weight, captions are 12 sp and symbols 16
         * sp, all without a weight.
         */
        @JvmField val DEFAULT = PanelTextStyles(TextStyleSpec(14f, FontWeights.titleWeight), TextStyleSpec(14f, FontWeights.titleWeight),
            TextStyleSpec(12f, null), TextStyleSpec(16f, null))
    }
}

/** The panel's colours (ARGB). */
class PanelColors(@JvmField val accent: Long, @JvmField val muted: Long, @JvmField val warning: Long, @JvmField val panelBackground: Long) {
    companion object {
        /**
         * The colours are packed ARGB values in Longs.
         */
        @JvmField val DEFAULT = PanelColors(0xFF4FC3F7, 0xFF9E9E9E, 0xFFFFB300, 0xFF1E1E1E)
    }
}

/**
 * Throws ClassCastException if state is not a MutableState.
 */
@Suppress("UNCHECKED_CAST")
private fun set(state: Any?, value: Any?) {
    (state as MutableState<Any?>).value = value
}

/** The quality slider's change. */
class QualityChangeHandler(private val state: FloatValueState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        (state as MutableFloatState).floatValue = value as Float
        return Unit
    }
}

/** A text field's change: 7 width, 8 height, 9 frame rate. */
class TextUpdateHandler(private val state: State<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        set(state, text)
        return Unit
    }
}

/** The hardware-acceleration switch: the setting goes to the app's settings store. */
class HardwareToggleHandler(private val kind: Int, private val scope: CoroutineScope, private val store: PreferenceStore?) : Function1<Any?, Any?> {
    override fun invoke(checked: Any?): Any? {
        // Runs on the panel's scope, so the write outlives this call. With a null store nothing is
        // written.
        scope.launch { store?.update(AppSettingsSchema.INSTANCE.fieldByName("hardwareAccelerationEnabled"), checked) }
        return Unit
    }
}

/** Callbacks that change nothing: 8 the read-only location field, 9 the status area's transition. */
class SimpleCallback(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Ignores its argument and always returns Unit.
     */
    override fun invoke(value: Any?): Any? = Unit
}

/** The location button: the export goes to the app's files folder, named after the project, with the format's extension. */
class SaveLocationPicker(private val item: ExportItem?, private val format: State<*>, private val scope: CoroutineScope, private val location: State<*>) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Any item that is not ProjectMetadata names the file "export".
        val name = (item as? ProjectMetadata)?.name ?: "export"
        // Uses the external files folder when it exists, else the internal filesDir.
        val folder = AndroidContext.context!!.getExternalFilesDir(null) ?: AndroidContext.context!!.filesDir
        set(location, DocumentRef(File(folder, "$name.${(format.value as RustExportFormat).name.lowercase()}").path))
        return Unit
    }
}

/** The format chips. */
class FormatChipsContent(private val formats: List<*>, private val exporting: Boolean, private val selected: State<*>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (format in formats) {
            // One chip per format, checked when it equals the selected one and disabled while
            // exporting. A click stores the format.
            node(composer as Composer, "FilterChip", text = (format as RustExportFormat).name, checked = selected.value == format, enabled = !exporting) {
                set(selected, format)
            }
        }
        return Unit
    }
}

/** The subtitle-mode chips. */
class SubtitleChipsContent(private val kind: Int, private val mode: State<*>, private val exporting: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (entry in RustSubtitleMode.entries) {
            // Works like the format chips, over every RustSubtitleMode entry.
            node(composer as Composer, "FilterChip", text = entry.name, checked = mode.value == entry, enabled = !exporting) { set(mode, entry) }
        }
        return Unit
    }
}

/** A size field's unit suffix: 3 width, 4 height. */
class UnitSuffixContent(private val label: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).addNode("Text").text = label
        return Unit
    }
}

/**
 * The status area: the status message, the progress while an export runs and its Cancel, else the
 * Export action, which sets the export profile from the panel's values and starts the export to the
 * chosen location, its extension the chosen format's.
 */
class ExportStatusContent(
    private val item: ExportItem?, private val format: State<*>, private val width: State<*>, private val height: State<*>,
    private val viewModel: TimelineEditorViewModel, private val showBanner: Boolean, private val videoWidth: Int, private val videoHeight: Int,
    private val frameRate: State<*>, private val quality: FloatValueState, private val subtitleMode: State<*>,
    private val codecsAvailable: Boolean, private val location: State<*>, private val settings: ExportSettings?,
    private val status: State<*>, private val hardware: State<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val current = status.value as ExportStatus
        // An empty message adds no text node.
        if (current.message.isNotEmpty()) c.addNode("Text").text = current.message
        if (current.phase == "running") {
            c.addNode("LinearProgressIndicator").value = viewModel.exportProgress.value.progress
            node(c, "Button", text = "Cancel") { viewModel.cancelExport() }
            // Returns early so the Export button is hidden while the export runs.
            return Unit
        }
        val destination = location.value as DocumentRef?
        c.openNode("Button").also {
            it.contentDescription = "Start export"
            // The button is disabled until a location is picked, so the non-null assertion in
            // onClick holds whenever it can fire.
            it.enabled = destination != null
            it.onClick = { export(destination!!.path); Unit }
        }
        IconLambda(21).invoke(c, 0)
        c.closeNode()
        return Unit
    }

    private fun export(path: String) {
        // Both sizes must parse for a custom size. "1280" and "720" give CustomSize(1280, 720),
        // while "1280" and "" fall back to SourceResolution.
        val w = (width.value as String).toIntOrNull()
        val h = (height.value as String).toIntOrNull()
        // A missing or foreign settings object starts from a default ExportProfile.
        val base = settings as? ExportProfile ?: ExportProfile()
        // Text that does not parse as a frame rate keeps the base profile's fps.
        viewModel.setExportProfile(base.copy(
            format = format.value as RustExportFormat,
            resolution = if (w != null && h != null) CustomSize(w, h) else SourceResolution,
            fps = (frameRate.value as String).toDoubleOrNull() ?: base.fps,
            quality = quality.floatValue(),
            subtitleMode = subtitleMode.value as RustSubtitleMode,
            hardwareAcceleration = hardware.value as Boolean && codecsAvailable,
        ))
        // Swaps the extension for the chosen format's, so /f/Trip.mp4 with a format named Webm
        // gives /f/Trip.webm. A path without a dot keeps its whole text and gets the extension
        // appended.
        viewModel.startExport(path.substringBeforeLast('.') + "." + (format.value as RustExportFormat).name.lowercase())
    }
}

/** The summary card: the project, its size and the export size, and the last export's file. */
class ExportSummaryContent(private val item: ExportItem, private val videoWidth: Int, private val videoHeight: Int, private val outputPath: String?,
                           private val width: State<*>, private val height: State<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.addNode("Text").text = (item as ProjectMetadata).name
        // Shows the width and height fields' raw text, so a 1920×1080 source set to 1280 and 720
        // reads "1920×1080 → 1280×720".
        c.addNode("Text").text = "${videoWidth}×$videoHeight → ${width.value}×${height.value}"
        if (outputPath != null) c.addNode("Text").text = "Exported to $outputPath"
        return Unit
    }
}

/** The export options of the editor's project (ExportOptionsPanel), with the export's progress. */
fun ExportPanel(vm: TimelineEditorViewModel, state: ImportState, composer: Composer) {
    // Defaults stand in when there is no project, so the panel still renders.
    val metadata = state.project?.metadata ?: ProjectMetadata()
    val profile = state.project?.exportProfile ?: ExportProfile()
    // The states are seeded from the profile only on the first pass. Later profile changes do not
    // reset what the user typed while the slots live.
    val format = remember(composer) { PanelState<Any?>(profile.format) }
    val quality = remember(composer) { QualityState(profile.quality) }
    // The size starts at the profile's custom size, else the source's (the first video clip's, as the native core takes it).
    val video = state.project?.timeline?.tracks?.flatMap { it.clips }?.firstNotNullOfOrNull { (it.content as? VideoStreamSpec)?.takeIf { v -> v.width > 0 && v.height > 0 } }
    val (sourceWidth, sourceHeight) = video?.let { it.width to it.height } ?: (metadata.width to metadata.height)
    // Without a custom size, a first video clip of 1920×1080 seeds "1920" and "1080".
    val width = remember(composer) { PanelState<Any?>(((profile.resolution as? CustomSize)?.width ?: sourceWidth).toString()) }
    val height = remember(composer) { PanelState<Any?>(((profile.resolution as? CustomSize)?.height ?: sourceHeight).toString()) }
    val frameRate = remember(composer) { PanelState<Any?>(profile.fps.toString()) }
    val subtitles = remember(composer) { PanelState<Any?>(profile.subtitleMode) }
    val location = remember(composer) { PanelState<Any?>(null) }
    val progress = collectAsState(vm.exportProgress, vm.exportProgress.value, null, composer, 0, 2).value as ExportProgress
    // The checks run in order: running wins over failed, and failed wins over finished.
    val phase = when {
        progress.running -> "running"
        progress.failed -> "failed"
        progress.finished -> "done"
        else -> "idle"
    }
    // Delegates to the composer's scope, so launched coroutines run there, for example the
    // hardware switch's write.
    val scope = object : CoroutineScope by composer.scope {}
    // The hardware and status states are built afresh each pass from vm.useHardwareDecoder and the
    // progress, so they always show those values.
    ExportOptionsPanel(ScrollState(0), state.isExporting, metadata, ArrayList(RustExportFormat.entries), format, quality, width, height, "px",
        frameRate, subtitles, scope, vm.settings, PanelState<Any?>(vm.useHardwareDecoder), location, PanelState<Any?>(ExportStatus(phase, progress.status)),
        vm, false, sourceWidth, sourceHeight, profile, progress.outputPath).invoke(PanelScope(), composer, 0)
}
