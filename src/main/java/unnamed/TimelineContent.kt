/*
 * Emits the timeline into the composer as nested nodes: an outer Column with a ruler, a marker
 * strip, a Track node per track holding its buttons and Clip nodes, and a final Row of tools. The
 * function keeps no editing state itself: every change goes out through the callbacks, and only
 * whether the add-track menu is open is remembered across calls. Microsecond document times are
 * divided by 1000 for display and drawing. Every openNode is matched by a closeNode, so the
 * nesting stays balanced.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.io.File

/**
 * The timeline: the ruler (TimelineRulerDrawer's ticks, labels and playhead; a change seeks), the
 * keyframe markers, one row per track with its mute, lock and remove
 * buttons and its clips, and the tools for the selected clip and the tracks. A clip is selected by
 * a click; a drag moves its start (ms) with snapping, a change moves it to the track of that id;
 * its handles trim its start and end. Times in the document are µs, in the callbacks ms.
 */
fun TimelineContent(
    host: TimelineHost, playheadMs: Long, zoom: Float, snapEnabled: Boolean, selectedClipId: String?, snapIndicatorMs: Long?,
    seekTo: (Long) -> Unit, selectClip: (String?) -> Unit, beginEdit: () -> Unit, moveClipAbsolute: (String, Long) -> Unit,
    moveClipToTrack: (String, String, String) -> Unit, commitEdit: () -> Unit, cancelEdit: () -> Unit,
    trimClipStartAbsolute: (String, Long) -> Unit, trimClipEndAbsolute: (String, Long) -> Unit,
    toggleTrackMute: (String) -> Unit, toggleTrackLock: (String) -> Unit, addTrack: (RustTrackKind) -> Unit,
    removeTrack: (String) -> Unit, snapPosition: (Long, String) -> Long, clearSnapIndicator: () -> Unit,
    splitClipAtPlayhead: (String) -> Unit, duplicateClip: (String) -> Unit, removeClip: (String) -> Unit,
    composer: Composer, changed: Int,
) {
    // The host must be a Timeline; any other TimelineHost fails this cast.
    val tracks = (host as Timeline).tracks
    composer.openNode("Column").text = "Timeline"
    // The latest clip end in whole ms, truncated: a start of 1,500,000 µs plus a duration of
    // 2,250,500 µs gives 3750, and no clips give 0.
    val endMs = tracks.flatMap { it.clips }.maxOfOrNull { (it.start + it.duration) / 1000 } ?: 0L
    composer.addNode("Ruler").apply {
        // Reads like "playhead=1200ms zoom=1.5 snap=1000ms"; the snap part appears only while a
        // snap indicator is set.
        value = "playhead=${playheadMs}ms zoom=$zoom" + (snapIndicatorMs?.let { " snap=${it}ms" } ?: "")
        onChange = { ms: Any? -> seekTo((ms as Number).toLong()) }
        // The width is the end in ms times zoom plus one, so an empty timeline still gets a width
        // of 1; 3750 ms at zoom 2 gives 7501.
        drawing = DrawScope(endMs * zoom + 1f, 40f).also {
            TimelineRulerDrawer(zoom, endMs, it, Colors.fromArgb(0xFF808080L), TextMeasurer(object : Renderer {}, it, LayoutDirection.Ltr),
                Colors.fromArgb(0xFFFFFFFFL), playheadMs, Colors.fromArgb(0xFFFF0000L)).invoke(it)
        }
    }
    // The clips' keyframes as markers (DrawAction), by their time on the timeline.
    val keyframes = tracks.flatMap { it.clips }.flatMap { clip -> clip.keyframes.map { (clip.start + it.timeUs) / 1000 to TimelineEvent(it.property) } }
    // Keyframes at the same ms are grouped, so two keyframes landing at 1500 ms share one list of
    // events.
    composer.addNode("Markers").drawing = DrawScope(endMs * zoom + 1f, 60f).also {
        DrawAction(2, endMs, keyframes.groupBy({ it.first }, { it.second })).invoke(it)
    }
    for (track in tracks) {
        composer.openNode("Track").apply { text = track.name; value = track.kind }
        node(composer, "IconButton", desc = "Mute ${track.name}", checked = track.muted) { toggleTrackMute(track.id) }
        node(composer, "IconButton", desc = "Lock ${track.name}", checked = track.locked) { toggleTrackLock(track.id) }
        node(composer, "IconButton", desc = "Remove ${track.name}") { removeTrack(track.id) }
        for (clip in track.clips) {
            val id = clip.id
            composer.openNode("Clip").apply {
                text = clipLabel(clip)
                value = "${clip.start / 1000}+${clip.duration / 1000}ms"
                checked = id == selectedClipId
                // Clips on a locked track are marked disabled.
                enabled = !track.locked
                onClick = { selectClip(id) }
                // A drag is one edit: begin, move to the snapped or raw start, commit, then clear
                // the snap indicator.
                onDrag = { startMs: Any? ->
                    beginEdit()
                    val at = if (snapEnabled) snapPosition((startMs as Number).toLong(), id) else (startMs as Number).toLong()
                    moveClipAbsolute(id, at)
                    commitEdit()
                    clearSnapIndicator()
                }
                // The new track id comes in as the value, and the clip's current track id is
                // passed along with it.
                onChange = { trackId: Any? -> moveClipToTrack(id, track.id, trackId as String) }
            }
            composer.addNode("Handle").apply {
                contentDescription = "Trim start"
                // Each trim is wrapped in its own begin and commit, like a move.
                onDrag = { ms: Any? -> beginEdit(); trimClipStartAbsolute(id, (ms as Number).toLong()); commitEdit() }
            }
            composer.addNode("Handle").apply {
                contentDescription = "Trim end"
                onDrag = { ms: Any? -> beginEdit(); trimClipEndAbsolute(id, (ms as Number).toLong()); commitEdit() }
            }
            // Closes the Clip node, so both handles sit inside it.
            composer.closeNode()
        }
        composer.closeNode()
    }
    // The add-track button (IconLambda 0, the Add icon) opens the choice of a Video, Audio or Text
    // track (SelectionAction 6, 7, 8), which closes after its pick.
    val addOpen = remember(composer) { mutableStateOf(false) }
    composer.openNode("Row")
    iconButton(composer, IconLambda(0)) { addOpen.value = !addOpen.value }
    if (addOpen.value) {
        composer.openNode("DropdownMenu")
        for ((action, kind) in listOf(6 to RustTrackKind.Video, 7 to RustTrackKind.Audio, 8 to RustTrackKind.Text)) {
            node(composer, "DropdownMenuItem", text = kind.name) { SelectionAction({ addTrack(it as RustTrackKind) }, addOpen, action).invoke() }
        }
        composer.closeNode()
    }
    // The clip tools appear only while a clip is selected, and they act on that id.
    if (selectedClipId != null) {
        node(composer, "TextButton", text = "Split") { splitClipAtPlayhead(selectedClipId) }
        node(composer, "TextButton", text = "Duplicate") { duplicateClip(selectedClipId) }
        node(composer, "TextButton", text = "Delete") { removeClip(selectedClipId) }
    }
    // Closes the Row, then the Column opened at the top.
    composer.closeNode()
    composer.closeNode()
}

/** A clip's name on the timeline: its media file's name, else its id. */
fun clipLabel(clip: Clip): String = when (val content = clip.content) {
    is VideoStreamSpec -> File(content.path).name
    is AudioStreamSpec -> File(content.path).name
    else -> clip.id
}

/** A leaf node of kind with its text or description, whose click runs onClick. */
internal fun node(composer: Composer, kind: String, text: String? = null, desc: String? = null, checked: Boolean? = null,
                  enabled: Boolean = true, onClick: (() -> Unit)? = null): ComposeNode =
    composer.addNode(kind).also {
        it.text = text
        it.contentDescription = desc
        it.checked = checked
        it.enabled = enabled
        // A null onClick stays null, so the node gets no click handler; otherwise the click is
        // wrapped to return Unit.
        it.onClick = onClick?.let { click -> { click(); Unit } }
    }
