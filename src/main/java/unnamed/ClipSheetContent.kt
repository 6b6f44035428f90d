/*
 * Builds the clip editor sheet as a tree of named nodes on a Composer. Three remembered booleans
 * track which add menus are open. Every control captures the clip's id (or the track's) and
 * forwards the edited value to one handler, chosen from the vararg by a fixed place constant.
 * Nothing is changed here; edits happen only through the handlers. The private helpers at the
 * bottom emit the slider, chip, text field and menu nodes that invoke reuses.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.Triple

/** The clip sheet's item: the selected clip and its track, whose audio filters the sheet lists. */
class ClipItem(@JvmField val clip: Clip, @JvmField val track: Track) : SheetItem

/**
 * TimelineItemSheet's content: the clip's title and time, then a control for each edit of the clip,
 * which hands its handler the clip's id (the track's, for audio filters) and the value: sliders for
 * speed, volume and opacity, chips for the fades, text fields for the text and the subtitle font, the
 * keyframe toggle at the time and a row per keyframe, mask (with its effect controls), video filter
 * and audio filter, and the menus that add masks, filters and audio filters. The handlers come in
 * TimelineItemSheet's places, its thirteenth and fourteenth before its twelfth; the eleventh (a Function4)
 * and the last (a Function3) have no edit, so no control.
 */
class ClipSheetContent(private val item: SheetItem, private val title: String, private val time: Long, vararg handlers: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kept as the raw array, so that each place is cast to its arity only when a control fires.
     * handlers must have at least 24 entries, because place 23 is the highest one read.
     */
    private val h = handlers

    /**
     * Two-argument handlers receive (id, value).
     */
    @Suppress("UNCHECKED_CAST")
    private fun edit(place: Int) = h[place] as Function2<Any?, Any?, Any?>

    /**
     * Three-argument handlers receive (id, index, value).
     */
    @Suppress("UNCHECKED_CAST")
    private fun indexedEdit(place: Int) = h[place] as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // remember keeps each menu's open flag across recompositions of the sheet, and all three
        // flags start closed.
        val maskMenu = remember(c) { mutableStateOf(false) }
        val filterMenu = remember(c) { mutableStateOf(false) }
        val audioMenu = remember(c) { mutableStateOf(false) }
        // The cast throws if the sheet is given any SheetItem other than a ClipItem.
        val clip = (item as ClipItem).clip
        val id = clip.id
        val content = clip.content
        // Generated and subtitle clips count as text clips: they use the text fade handlers and
        // get the text field.
        val text = content is GeneratedContent || content is SubtitleContent
        // Every openNode below is matched by a closeNode, and this Column is closed at the end of
        // invoke.
        c.openNode("Column")
        c.addNode("Text").text = title
        c.addNode("Text").text = time.toString()

        // The bounds are 0.25 to 4 for speed, 0 to 2 for volume and 0 to 1 for opacity. Each
        // slider sends its new value together with the clip's id.
        slider(c, "Speed", clip.speed, 0.25f, 4f, { EffectComposables.formatScale((it as Number).toFloat()) }) { edit(SPEED).invoke(id, it) }
        slider(c, "Volume", clip.volume, 0f, 2f, PercentFormatFunction.FORMAT_PERCENT) { edit(VOLUME).invoke(id, it) }
        slider(c, "Opacity", clip.opacity, 0f, 1f, PercentFormatFunction.FORMAT_PERCENT) { edit(OPACITY).invoke(id, it) }
        c.openNode("Row")
        // Each chip is a toggle. Tapping it with no transition sends a new RustTransitionSnapshot,
        // and tapping it with one sends null to remove it. For example, a text clip without a fade
        // in sends (id, new snapshot) to TEXT_FADE_IN.
        chip(c, ToolbarIconLambda(14), clip.transitionIn != null) {
            edit(if (text) TEXT_FADE_IN else FADE_IN).invoke(id, if (clip.transitionIn == null) RustTransitionSnapshot() else null)
        }
        chip(c, ToolbarIconLambda(16), clip.transitionOut != null) {
            edit(if (text) TEXT_FADE_OUT else FADE_OUT).invoke(id, if (clip.transitionOut == null) RustTransitionSnapshot() else null)
        }
        c.closeNode()
        if (text) {
            // When text is true, one of the two contents is present: the generated content's text
            // is used first, and otherwise the subtitle's.
            textField(c, (content as? GeneratedContent)?.text ?: (content as SubtitleContent).text, { edit(TEXT).invoke(id, it) }) { ToolbarIconLambda(20).invoke(c, 0) }
        }
        if (content is SubtitleContent) {
            // A null font is shown as empty, and the trailing button sends null through FONT to
            // clear the font.
            textField(c, content.font ?: "", { edit(FONT).invoke(id, it) }) { iconButton(c, ToolbarIconLambda(21)) { edit(FONT).invoke(id, null) } }
        }

        // The keyframe at the time (relative to the clip's start) is added or removed; then a row per keyframe.
        val atUs = time * 1000 - clip.start
        // atUs is time multiplied by 1000, minus the clip's start. For example, time 2500 with
        // start 1,000,000 gives 1,500,000. Only an exact match counts as a keyframe at the time,
        // so a keyframe that is 1 away is treated as absent.
        val at = clip.keyframes.indexOfFirst { it.timeUs == atUs }
        iconButton(c, KeyframeToggleContent(Colors.fromArgb(0xFFFFC107L), at >= 0)) {
            // A new keyframe records the opacity property at the clip's current opacity.
            if (at >= 0) edit(REMOVE_KEYFRAME).invoke(id, at) else edit(ADD_KEYFRAME).invoke(id, RustKeyframe(atUs, "opacity", clip.opacity))
        }
        // Each row is labelled with timeUs divided by a million, to two decimals, so 1,500,000
        // shows as 1.50s.
        clip.keyframes.forEachIndexed { index, keyframe ->
            c.openNode("Row").value = "%.2fs".format(keyframe.timeUs / 1e6)
            slider(c, keyframe.property, keyframe.value, 0f, 1f, PercentFormatFunction.FORMAT_PERCENT) {
                // The update keeps the keyframe's time and property, replaces only its value, and
                // addresses the keyframe by its index.
                indexedEdit(UPDATE_KEYFRAME).invoke(id, index, keyframe.copy(value = (it as Number).toFloat()))
            }
            iconButton(c, IconLambda(26)) { edit(REMOVE_KEYFRAME).invoke(id, index) }
            c.closeNode()
        }

        // Masks: the "+ Add Mask" menu of presets (SelectionAction 4, 5), then a row per mask.
        iconButton(c, ToolbarIconLambda(27)) { maskMenu.value = !maskMenu.value }
        if (maskMenu.value) {
            // The picked preset arrives as a FilterEffect, and its mask is what goes to ADD_MASK.
            val add: (Any?) -> Any? = { edit(ADD_MASK).invoke(id, (it as FilterEffect).mask) }
            c.openNode("DropdownMenu")
            iconButton(c, ToolbarIconLambda(5), kind = "DropdownMenuItem") { SelectionAction(add, maskMenu, 4).invoke() }
            iconButton(c, ToolbarIconLambda(7), kind = "DropdownMenuItem") { SelectionAction(add, maskMenu, 5).invoke() }
            c.closeNode()
        }
        clip.masks.forEachIndexed { index, mask ->
            c.openNode("Row")
            // Ellipse masks get one icon, and every other shape gets the other.
            ToolbarIconLambda(if (mask.shape is EllipseMask) 10 else 9).invoke(c, 0)
            SwitchComponent.show(mask.enabled, { indexedEdit(MASK_ENABLED).invoke(id, index, it) }, null, true, null, c, 0, 4)
            iconButton(c, ToolbarIconLambda(8)) { edit(REMOVE_MASK).invoke(id, index) }
            c.closeNode()
            // The effect editor works on a FilterEffect view of the mask. Its changes are folded
            // back into a copy of the mask, with the new operation and composition, before
            // UPDATE_MASK receives it.
            EffectComposables.Content(FilterEffect(mask), { changed ->
                val effect = changed as FilterEffect
                indexedEdit(UPDATE_MASK).invoke(id, index, effect.mask.copy(operation = effect.operation, composition = effect.compositionKind))
            }, c, 0)
        }

        // Video filters (a video clip's): the "+ Add Filter" menu, then a row per filter with its switch, moves, parameters and remove.
        if (content is VideoStreamSpec) {
            // Each entry of FILTERS becomes a menu item labelled with its class name, and picking
            // one adds that filter at its neutral value.
            menu(c, ToolbarIconLambda(12), filterMenu, FILTERS.map { filter -> filterName(filter) to { edit(ADD_FILTER).invoke(id, filter) } })
            content.filters.forEachIndexed { index, layer ->
                c.openNode("Row").text = filterName(layer.filter)
                SwitchComponent.show(layer.enabled, { indexedEdit(FILTER_ENABLED).invoke(id, index, it) }, null, true, null, c, 0, 4)
                // Move up is disabled on the first row and move down on the last, so MOVE_FILTER
                // only receives targets inside the list. For example, index 0 of three filters can
                // only move to 1.
                iconButton(c, ToolbarIconLambda(4), enabled = index > 0) { indexedEdit(MOVE_FILTER).invoke(id, index, index - 1) }
                iconButton(c, ToolbarIconLambda(6), enabled = index < content.filters.size - 1) { indexedEdit(MOVE_FILTER).invoke(id, index, index + 1) }
                iconButton(c, ToolbarIconLambda(15)) { edit(REMOVE_FILTER).invoke(id, index) }
                // There is one slider per parameter, and a change sends a one-entry map of that
                // parameter; for example, moving the blur slider to 5 sends {radius=5}.
                for ((key, range) in params(layer.filter)) {
                    slider(c, key, range.third, range.first, range.second, { EffectComposables.formatValue((it as Number).toFloat()) }) {
                        indexedEdit(FILTER_PARAMS).invoke(id, index, mapOf(key to (it as Number).toFloat()))
                    }
                }
                c.closeNode()
            }
        }

        // Audio filters (of the clip's track): the "+ Add Audio Filter" menu, then a row per filter with its remove.
        val track = item.track
        // Pairs each audio filter with its icon. The rows below match filters to icons by class
        // alone, so any AudioFadeIn instance gets the same icon.
        val audioLabels = listOf(AudioFadeIn() to 14, AudioFadeOut() to 16, Normalize to 17)
        // Audio filter edits are sent with the track's id, not the clip's.
        menu(c, ToolbarIconLambda(13), audioMenu, audioLabels.map { (filter, label) -> ToolbarIconLambda(label) to { edit(ADD_AUDIO_FILTER).invoke(track.id, filter) } })
        track.audioFilters.forEachIndexed { index, filter ->
            c.openNode("Row")
            // first throws NoSuchElementException when the track holds a filter whose class is not
            // in audioLabels.
            ToolbarIconLambda(audioLabels.first { it.first::class == filter::class }.second).invoke(c, 0)
            iconButton(c, ToolbarIconLambda(18)) { edit(REMOVE_AUDIO_FILTER).invoke(track.id, index) }
            c.closeNode()
        }
        // Closes the Column opened at the top of invoke.
        c.closeNode()
        return Unit
    }

    private companion object {
        // The handlers' places as ClipSheetContent has them (TimelineItemSheet's 1-11, 13, 14, 12, 15-25, from 0).
        const val SPEED = 0
        const val VOLUME = 1
        const val UPDATE_KEYFRAME = 2
        const val UPDATE_MASK = 3
        const val MASK_ENABLED = 4
        const val FADE_IN = 5
        const val FADE_OUT = 6
        const val TEXT = 7
        const val OPACITY = 8
        const val TEXT_FADE_IN = 9
        const val ADD_KEYFRAME = 11
        const val REMOVE_KEYFRAME = 12
        const val TEXT_FADE_OUT = 13
        const val FONT = 14
        const val ADD_MASK = 15
        const val MOVE_FILTER = 16
        const val REMOVE_MASK = 17
        const val ADD_FILTER = 18
        const val FILTER_PARAMS = 19
        const val REMOVE_FILTER = 20
        const val ADD_AUDIO_FILTER = 21
        const val REMOVE_AUDIO_FILTER = 22
        const val FILTER_ENABLED = 23

        /** The video filters "+ Add Filter" offers, at their neutral values. */
        val FILTERS = listOf(BrightnessFilter(0f), ContrastFilter(1f), SaturationFilter(1f), BlurFilter(0f), SharpenFilter(0f), TransformFilter(), Grayscale, Sepia)

        /**
         * Strips a trailing "Filter" from the class name: BrightnessFilter gives Brightness, and
         * Sepia stays Sepia.
         */
        fun filterName(filter: RustVideoEffectSnapshot) = filter::class.java.simpleName.removeSuffix("Filter")

        /** A filter's parameters as updateVideoFilter takes them: name to (min, max, value). */
        fun params(filter: RustVideoEffectSnapshot): List<Pair<String, Triple<Float, Float, Float>>> = when (filter) {
            is BrightnessFilter -> listOf("value" to Triple(-1f, 1f, filter.value))
            is ContrastFilter -> listOf("value" to Triple(0f, 2f, filter.value))
            is SaturationFilter -> listOf("value" to Triple(0f, 2f, filter.value))
            is BlurFilter -> listOf("radius" to Triple(0f, 20f, filter.radius))
            is SharpenFilter -> listOf("amount" to Triple(0f, 5f, filter.amount))
            is TransformFilter -> listOf("scale" to Triple(0.1f, 4f, filter.scale), "translate_x" to Triple(-1f, 1f, filter.translateX),
                "translate_y" to Triple(-1f, 1f, filter.translateY), "rotate" to Triple(-180f, 180f, filter.rotate))
            else -> emptyList()
        }
    }
}

/** A labelled slider (EffectComposables.LabeledSlider) from min to max, its value label made by format. */
private fun slider(c: Composer, label: String, value: Float, min: Float, max: Float, format: (Any?) -> Any?, onChange: (Any?) -> Any?) =
    EffectComposables.LabeledSlider(label, value, ValueRange(min, max), 0, format, { onChange(it) }, c, 0, 0)

/**
 * Discards whatever onClick returns, so the chip always gets Unit back.
 */
private fun chip(c: Composer, label: Function2<Any?, Any?, Any?>, selected: Boolean, onClick: () -> Any?) =
    Chips.FilterChip(selected, { onClick(); Unit }, label, null, true, null, null, null, null, null, null, c, 0, 8)

private fun textField(c: Composer, value: String, onChange: (Any?) -> Any?, content: () -> Unit) {
    // The node holds the current text and a callback that forwards each new text. content is
    // emitted inside the TextField node, before the node is closed.
    c.openNode("TextField").also { it.value = value; it.onChange = { text: Any? -> onChange(text); Unit } }
    content()
    c.closeNode()
}

/** A button that opens a menu of items (label, add); a pick runs its add and closes the menu. */
private fun menu(c: Composer, label: Function2<Any?, Any?, Any?>, open: MutableState<Boolean>, items: List<Pair<Any, () -> Any?>>) {
    // The button toggles the flag, and the items below are emitted only while it is true.
    iconButton(c, label) { open.value = !open.value }
    if (!open.value) return
    c.openNode("DropdownMenu")
    for ((item, add) in items) {
        val onClick = { add(); open.value = false }
        // String labels become text items; anything else has to be an icon composable, or the cast
        // throws.
        if (item is String) node(c, "DropdownMenuItem", text = item, onClick = onClick) else iconButton(c, item as Function2<Any?, Any?, Any?>, kind = "DropdownMenuItem", onClick = onClick)
    }
    c.closeNode()
}
