/*
 * Delegates to the source flow mapped to one field, chosen by index, with repeats dropped, so a
 * flow for zoom stays silent while only the playhead moves. Any index past 7 gives
 * snapIndicatorMs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** One field of the editor state as a flow of its own, by index: the view model's derived flows. */
class StateFieldFlow(flow: Flow<ImportState>, index: Int) : Flow<Any?> by flow.map({
    when (index) {
        0 -> it.playheadMs
        1 -> it.isPlaying
        2 -> it.project
        3 -> it.zoom
        4 -> it.selectedClipId
        5 -> it.canUndo
        6 -> it.canRedo
        7 -> it.isLoading
        else -> it.snapIndicatorMs
    }
}).distinctUntilChanged()
