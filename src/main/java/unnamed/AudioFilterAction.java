/*
 * Turns a (track id, argument) callback into an editor command on the view model's session. With
 * action 0 the second argument is an AudioFilter and an "AddAudioFilter" command is dispatched.
 * Any other action reads it as an Integer index and dispatches "RemoveAudioFilter". After either
 * dispatch, updateUi refreshes the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioFilterAction implements Function2 {
    public final int action;
    public final TimelineEditorViewModel viewModel;

    public AudioFilterAction(TimelineEditorViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        TimelineEditorViewModel viewModel = this.viewModel;
        String trackId = (String) first;
        // Only action 0 adds a filter; every other value, not just 1, falls through to the remove
        // branch.
        switch (action) {
            case 0:
                AudioFilter audioFilter = (AudioFilter) second;
                // These getClass calls act as null checks. A null track id or filter throws
                // NullPointerException before any command is built or dispatched.
                trackId.getClass();
                audioFilter.getClass();
                EditorSession editorBridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = editorBridge.commandBuilder;
                commandBuilder.getClass();
                // The command is built with the session's own commandBuilder and dispatched
                // through that same session, so both always come from viewModel.editorBridge.
                editorBridge.dispatch(TrackBuilder.buildCommand("AddAudioFilter", new ClipValueCommand(commandBuilder, trackId, audioFilter, 24)));
                // Both branches refresh the UI only after dispatching, and the method always
                // returns Unit.
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                break;
            default:
                // Unboxing throws NullPointerException on a null index and ClassCastException if
                // the argument is not an Integer.
                int filterIndex = (Integer) second;
                trackId.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder builder = bridge.commandBuilder;
                builder.getClass();
                bridge.dispatch(TrackBuilder.buildCommand("RemoveAudioFilter", new IndexedClipCommand(builder, trackId, filterIndex, 2)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                break;
        }
        return unit;
    }
}
