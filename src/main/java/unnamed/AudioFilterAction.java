package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Editor callback taking a track id plus either an AudioFilter (action 0) or a filter index (any
 * other action). It dispatches the matching add or remove command.
 */
public final class AudioFilterAction implements Function2 {
    public final int action;
    public final TimelineEditorViewModel viewModel;

    public AudioFilterAction(TimelineEditorViewModel timelineEditorViewModel, int i) {
        this.action = i;
        this.viewModel = timelineEditorViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        TimelineEditorViewModel timelineEditorViewModel = this.viewModel;
        String str = (String) first;
        switch (i) {
            case 0:
                AudioFilter audioFilter = (AudioFilter) second;
                // Throws on a null track id or filter before any command is dispatched.
                str.getClass();
                audioFilter.getClass();
                EditorSession editorBridge = timelineEditorViewModel.editorBridge;
                TrackBuilder dispatcher = editorBridge.dispatcher;
                dispatcher.getClass();
                editorBridge.dispatch(TrackBuilder.buildCommand("AddAudioFilter", new ClipValueCommand(dispatcher, str, audioFilter, 24)));
                // Both branches refresh the UI only after dispatching, and the method always
                // returns Unit.
                TimelineEditorViewModel.updateUi(timelineEditorViewModel, null, null, null, 31);
                break;
            default:
                int filterIndex = (Integer) second;
                str.getClass();
                EditorSession editorBridge2 = timelineEditorViewModel.editorBridge;
                TrackBuilder dispatcher2 = editorBridge2.dispatcher;
                dispatcher2.getClass();
                editorBridge2.dispatch(TrackBuilder.buildCommand("RemoveAudioFilter", new IndexedClipCommand(dispatcher2, str, filterIndex, 2)));
                TimelineEditorViewModel.updateUi(timelineEditorViewModel, null, null, null, 31);
                break;
        }
        return unit;
    }
}
