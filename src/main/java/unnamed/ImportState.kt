/*
 * Holds the editor screen's state as one immutable value, which defaults to an empty, idle editor
 * with snapping on. Java code cannot use Kotlin's default-argument copy, so it goes through the
 * static copy. That copy takes every field plus a keep mask and always builds a new state.
 */
package unnamed

/**
 * The editor screen's state. Java callers copy it with the static copy below, whose mask keeps the current value of
 * each field whose bit (its position, from 0 = project) is set.
 */
data class ImportState(
    @JvmField val project: Project? = null,
    /** Where the project is saved: the opened project file, or the path given when media was opened. */
    @JvmField val projectPath: String? = null,
    @JvmField val selectedTrackId: String? = null,
    @JvmField val statusText: String? = null,
    @JvmField val playheadMs: Long = 0L,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val isExporting: Boolean = false,
    /** Busy opening, loading or importing. */
    @JvmField val isLoading: Boolean = false,
    /** The document changed since it was opened. */
    @JvmField val edited: Boolean = false,
    @JvmField val zoom: Float = 1f,
    @JvmField val selectedClipId: String? = null,
    @JvmField val snapEnabled: Boolean = true,
    @JvmField val canUndo: Boolean = false,
    @JvmField val canRedo: Boolean = false,
    /** Where a dragged clip snapped to, in ms, while it is snapped. */
    @JvmField val snapIndicatorMs: Long? = null,
) {
    companion object {
        /**
         * JvmStatic lets Java call this as ImportState.copy without going through Companion.
         */
        @JvmStatic
        fun copy(
            state: ImportState, project: Project?, projectPath: String?, selectedTrackId: String?, statusText: String?,
            playheadMs: Long, isPlaying: Boolean, isExporting: Boolean, isLoading: Boolean, edited: Boolean, zoom: Float,
            selectedClipId: Any?, snapEnabled: Boolean, canUndo: Boolean, canRedo: Boolean, snapIndicatorMs: Long?, keep: Int,
        ): ImportState {
            // Bit n of keep picks field n. For example, keep 17 (binary 10001) keeps project and
            // playheadMs and takes every other field from the arguments.
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            // The argument of a kept field is ignored, so any value may be passed for it.
            // selectedClipId is cast to String? only when bit 10 is clear, and a non-null,
            // non-String value then throws ClassCastException.
            return ImportState(
                if (kept(0)) state.project else project,
                if (kept(1)) state.projectPath else projectPath,
                if (kept(2)) state.selectedTrackId else selectedTrackId,
                if (kept(3)) state.statusText else statusText,
                if (kept(4)) state.playheadMs else playheadMs,
                if (kept(5)) state.isPlaying else isPlaying,
                if (kept(6)) state.isExporting else isExporting,
                if (kept(7)) state.isLoading else isLoading,
                if (kept(8)) state.edited else edited,
                if (kept(9)) state.zoom else zoom,
                if (kept(10)) state.selectedClipId else selectedClipId as String?,
                if (kept(11)) state.snapEnabled else snapEnabled,
                if (kept(12)) state.canUndo else canUndo,
                if (kept(13)) state.canRedo else canRedo,
                if (kept(14)) state.snapIndicatorMs else snapIndicatorMs,
            )
        }
    }
}
