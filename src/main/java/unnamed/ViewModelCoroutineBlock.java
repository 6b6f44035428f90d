/*
 * Runs as a coroutine body of (scope, continuation) and finishes without suspending: it asks the
 * editor bridge to refresh, then rewrites the timeline state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The timeline refresh: re-reads the document from the session and the undo and redo flags, keeping the rest of the
 * state.
 */
public final class ViewModelCoroutineBlock implements Function2 {
    public final TimelineEditorViewModel viewModel;

    /**
     * The continuation and the variant are accepted but not stored.
     */
    public ViewModelCoroutineBlock(TimelineEditorViewModel viewModel, Continuation continuation, int variant) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TimelineEditorViewModel viewModel = this.viewModel;
        // The state is read before refreshState, so the carried-over path, selection, status,
        // playhead and edited flag are the values from before the refresh.
        ImportState state = viewModel.uiState.getValue();
        viewModel.editorBridge.refreshState();
        viewModel.updateTimelineState(state.projectPath, state.selectedTrackId, state.statusText, state.playheadMs, state.edited);
        return Unit.INSTANCE;
    }
}
