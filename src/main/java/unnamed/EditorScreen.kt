/*
 * Builds the editor screen on a Composer by opening and closing named nodes. A Scaffold node holds
 * the top bar and the preview. After them come the timeline, the clip sheet and the export panel,
 * each in its own replace group, and then the snackbar host. The view model's stateFlow is
 * collected into an ImportState that every part reads, and every control acts through calls on vm.
 * Three LaunchedEffects connect outside sources: pinches go to vm.setZoom, notifier messages
 * become short snackbars, and the player's time moves the playhead. The remember calls tie values
 * to slots, so they must keep their order on every pass.
 */
package unnamed

import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The editor screen, MainActivity's content: the top bar, the preview with its play button (a pinch
 * on it zooms), the
 * timeline (ComposableEditorContent), the sheet of the selected clip, the export options and the
 * snackbar that shows the view model's messages.
 */
fun EditorScreen(vm: TimelineEditorViewModel, player: MediaPlayerController?, navigator: AppNavigator, snackbarHostState: RequestGate, composer: Composer) {
    // Recomposes whenever the flow emits and starts from the flow's current value. The cast
    // assumes the flow always carries an ImportState.
    val state = collectAsState(vm.stateFlow, vm.stateFlow.value, null, composer, 0, 2).value as ImportState
    // These three values live in their own slots, so menu, export-panel and sheet state survive
    // recomposition. They are created only on the first pass.
    val moreOpen = remember(composer) { mutableStateOf(false) }
    val exportOpen = remember(composer) { mutableStateOf(false) }
    val sheetState = remember(composer) { SheetState() }
    // A pinch on the preview zooms (0.1 to 10) as it goes.
    val pointer = remember(composer) { PointerScope() }
    // The renderer uses only the zoom argument and ignores the other three.
    val gesture = remember(composer) { GestureState(host = object : ZoomHost {}, renderer = { zoom, _, _, _ -> vm.setZoom(zoom) }) }
    @Suppress("UNCHECKED_CAST")
    EffectsKt.LaunchedEffect({ _, continuation -> PointerInputHandler(gesture, 0).invoke(pointer, continuation as Continuation<Any?>) }, composer, pointer)
    // Keyed on vm, so one collector lives as long as the screen and forwards each notifier message
    // as a short snackbar.
    EffectsKt.LaunchedEffect({ scope, _ ->
        (scope as CoroutineScope).launch { vm.notifier.messages.collect { RequestGate.submitShort(snackbarHostState, it) } }
    }, composer, vm)
    // While it plays, the player's time moves the playhead.
    val playedMs = if (state.isPlaying && player != null) (player._currentTime.doubleValue * 1000).toLong() else null
    // Keyed on playedMs, so it runs again each time the sampled time changes.
    EffectsKt.LaunchedEffect({ _, _ -> playedMs?.let { vm.setPlayhead(it) } }, composer, playedMs)

    // The Scaffold's container and content colours: the theme's background and the colour on it.
    val colors = (composer.consume(ShapeKeys.theme) as ShapeState).state
    // The node's value records both theme colours as hex text.
    composer.openNode("Scaffold").value = "background ${Colors.hex(colors.background)}, content ${Colors.hex(colors.onBackground)}"
    composer.openNode("TopAppBar")
    IconLambda(18).invoke(composer, 0)
    // The Undo and Redo buttons are enabled only while the state reports something to undo or
    // redo.
    iconButton(composer, IconLambda(3), state.canUndo) { vm.undo() }
    iconButton(composer, IconLambda(4), state.canRedo) { vm.redo() }
    iconButton(composer, IconLambda(6)) {
        // A project without a name is saved as Untitled.
        val name = state.project?.metadata?.name ?: "Untitled"
        // An existing project path is reused. Otherwise the file goes to the app's filesDir, so a
        // project named Trip gives filesDir/Trip.json. This requires AndroidContext.context to be
        // set.
        vm.save(state.projectPath ?: File(AndroidContext.context!!.filesDir, "$name.json").path)
    }
    // Each press flips the panel, so a second press hides it again.
    iconButton(composer, IconLambda(8)) { exportOpen.value = !exportOpen.value }
    iconButton(composer, IconLambda(19)) { navigator.openSettings() }
    iconButton(composer, IconLambda(5)) { moreOpen.value = !moreOpen.value }
    // The menu reads moreOpen to decide whether it shows.
    MoreMenu(vm, moreOpen, composer)
    // Closes the TopAppBar node opened above.
    composer.closeNode()

    composer.openNode("Preview").apply {
        // A file at /m/clip.mp4 with the playhead at 2500 ms gives "clip.mp4 2.5s". Without a
        // preview path the text is "No media 2.5s".
        value = (vm.previews.path?.let { File(it).name } ?: "No media") + " %.1fs".format(state.playheadMs / 1000.0)
        // Attaches the pointer scope that the first LaunchedEffect reads pinches from.
        pointerInput = pointer
    }
    PreviewFrame(vm, state, composer)
    // The button is disabled without a player, so its click always has a player to act on.
    node(composer, "IconButton", desc = if (state.isPlaying) "Pause" else "Play", enabled = player != null) {
        if (state.isPlaying) player?.pause() else player?.play()
        // Flips the view model's flag from the value read in this composition, keeping it in step
        // with the player call just made.
        vm.setPlaying(!state.isPlaying)
    }
    PreviewBar(vm, player, state.playheadMs, composer)
    // Closes the Preview node.
    composer.closeNode()

    val project = state.project
    // Each optional section sits in a replace group with its own key (1, 3, 2), so showing or
    // hiding one does not shift the slots of the others.
    composer.startReplaceGroup(1)
    if (project != null) {
        ComposableEditorContent(project.timeline, state.playheadMs, state.zoom, state.snapEnabled, state.selectedClipId, state.snapIndicatorMs, vm)
            .invoke(composer, 0)
    }
    composer.endGroup(false)

    // The sheet is shown only when the selected id still resolves to a clip. A deleted clip's id
    // gives null and no sheet.
    val clip = state.selectedClipId?.let { vm.findClip(it) }
    composer.startReplaceGroup(3)
    if (clip != null) {
        ClipSheet(vm, clip, state.playheadMs, sheetState, composer)
    }
    composer.endGroup(false)
    composer.startReplaceGroup(2)
    if (exportOpen.value) {
        ExportPanel(vm, state, composer)
    }
    composer.endGroup(false)
    // Shows the snackbars that the notifier effect submits to snackbarHostState.
    MixedUtils.SnackbarHost(snackbarHostState, null, null, composer, 0, 2)
    // Closes the Scaffold node opened at the top.
    composer.closeNode()
}

/**
 * The clip's sheet (MixedUtils.TimelineItemSheet) over the clip and its track, at the playhead: each of
 * its places takes its edit bound to the view model, in TimelineItemSheet's order (ClipSheetContent shows a control
 * for each). The eleventh (a Function4) and the last (a Function3) have no edit in the program.
 * Split and duplicate are on the timeline's row.
 */
private fun ClipSheet(vm: TimelineEditorViewModel, clip: Clip, playheadMs: Long, sheetState: SheetState, composer: Composer) {
    // Reads the document flow's current value rather than the collected state. first throws
    // NoSuchElementException if no track contains the clip's id.
    val track = (vm.editorBridge.documentFlow.value as Project).timeline.tracks.first { track -> track.clips.any { it.id == clip.id } }
    // The arguments are positional, so any insertion shifts every later edit into the wrong place
    // in TimelineItemSheet. Dismissing the sheet clears the selection.
    MixedUtils.TimelineItemSheet(sheetState, ClipItem(clip, track), clipLabel(clip), playheadMs, { vm.selectClip(null) },
        ClipEditAction(vm, 3), ClipEditAction(vm, 4), EditorCommandRef(vm, 1), EditorCommandRef(vm, 2), EditorCommandRef(vm, 3),
        ClipEditAction(vm, 5), ClipEditAction(vm, 6), ClipEditAction(vm, 7), ClipEditAction(vm, 8), ClipEditAction(vm, 9),
        { _, _, _, _ -> Unit }, ClipEditAction(vm, 10), ClipEditAction(vm, 11), ClipEditAction(vm, 12),
        ClipEditAction(vm, 13), ClipEditAction(vm, 14), EditorCommandRef(vm, 0), ClipEditAction(vm, 15), ClipEditAction(vm, 20),
        EditorCommandRef(vm, 5), ClipEditAction(vm, 21), AudioFilterAction(vm, 0), AudioFilterAction(vm, 1), EditorCommandRef(vm, 6),
        { _, _, _ -> Unit }, composer, 0)
}

/** A node of kind (an IconButton) whose content is a label lambda (IconLambda and the like: an icon or a text). */
internal fun iconButton(composer: Composer, content: Function2<Any?, Any?, Any?>, enabled: Boolean = true, kind: String = "IconButton", onClick: () -> Any?) {
    // The node is opened first so that the content lambda's output becomes its child.
    composer.openNode(kind).also {
        it.enabled = enabled
        // Whatever onClick returns is dropped, and the node's handler always yields Unit.
        it.onClick = { onClick(); Unit }
    }
    content.invoke(composer, 0)
    // Every call opens exactly one node and closes it, keeping the composer's node nesting
    // balanced.
    composer.closeNode()
}

/** remember: the value this call's slot keeps, made by init on the first pass. */
@Suppress("UNCHECKED_CAST")
internal fun <T> remember(composer: Composer, init: () -> T): T {
    // Composer.Empty marks a slot never written. Any other kept value, including null, is returned
    // as it is.
    val kept = composer.rememberedValue()
    if (kept !== Composer.Empty) return kept as T
    // init runs only on the first pass, and its result is stored in the slot for later passes.
    return init().also { composer.updateRememberedValue(it) }
}
