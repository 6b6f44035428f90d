/*
 * Sends a single argument to the bound TimelineEditorViewModel, picking the editor action by the
 * variant stored at construction. The argument is cast to match the action: a Number for the seek
 * case and a String id for the rest. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound reference to one of TimelineEditorViewModel's one-argument editor callbacks, chosen by
 * variant: 2 seekTo (the playhead and the preview's player), 3 toggleTrackMute, 4 toggleTrackLock, 5 removeTrack, 6
 * splitClipAtPlayhead, 7 duplicateClip, 8 removeClip, 9 selectClip.
 */
public final class FunctionReference extends BoundFunctionReference implements Function1 {
    public final int variant;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        // The bound receiver must be a TimelineEditorViewModel, or this cast throws
        // ClassCastException.
        TimelineEditorViewModel viewModel = (TimelineEditorViewModel) this.receiver;
        switch (this.variant) {
            case 2:
                viewModel.setPlayhead(((Number) argument).longValue());
                // The preview's player goes there too: seekTo takes thousandths of its length (in seconds).
                if (viewModel.previews.player instanceof MediaPlayerController player) {
                    // The position is divided by the player's total time, so position 2500 over a
                    // total of 10000 gives 0.25.
                    player.seekTo((float) (((Number) argument).longValue() / player._totalTime.getDoubleValue()));
                }
                break;
            case 3:
                viewModel.toggleTrackMute((String) argument);
                break;
            case 4:
                viewModel.toggleTrackLock((String) argument);
                break;
            case 5:
                viewModel.removeTrack((String) argument);
                break;
            case 6:
                viewModel.splitClip((String) argument);
                break;
            case 7:
                viewModel.duplicateClip((String) argument);
                break;
            case 8:
                viewModel.removeClip((String) argument);
                break;
            // Every variant not matched above, 9 included, selects a clip, so no variant goes
            // unhandled.
            default:
                viewModel.selectClip((String) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
