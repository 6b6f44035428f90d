/*
 * Binds three-argument editor actions to a TimelineEditorViewModel as function references, with
 * one class serving seven commands picked by an integer variant. The first constructor derives the
 * reference's method name and JVM signature from the variant. The second takes that metadata from
 * the caller and fixes the variant at 4. On invoke, most variants cast their arguments, build a
 * named command through the session's TrackBuilder, dispatch it on the EditorSession, then call
 * updateUi with the same fixed arguments. Variant 5 instead delegates to updateVideoFilter.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class EditorCommandRef extends BoundFunctionReference implements Function3 {
    /**
     * Selects the command run by invoke: 0 moves a filter, 1 updates a keyframe, 2 updates a mask,
     * 3 toggles a mask, 4 moves a clip, 5 updates filter params, and any other value toggles a
     * video filter.
     */
    public final int variant;

    public EditorCommandRef(TimelineEditorViewModel viewModel, int variant) {
        // Arity is fixed at 3 to match Function3. The name and signature come from the variant, so
        // any variant other than 1, 2, 3, 5 and 6 gets the moveFilter metadata.
        super(3, viewModel, TimelineEditorViewModel.class, methodName(variant), methodSignature(variant), 0, 0);
        this.variant = variant;
    }

    /**
     * Used when the caller supplies the reference metadata directly; the instance always runs the
     * clip move, whatever name is passed.
     */
    public EditorCommandRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = 4;
    }

    /**
     * Values with no case of their own, including 0 and 4, fall through to moveFilter.
     */
    private static String methodName(int variant) {
        switch (variant) {
            case 1:
                return "updateKeyframe";
            case 2:
                return "updateMask";
            case 3:
                return "setMaskEnabled";
            case 5:
                return "updateFilterParams";
            case 6:
                return "setFilterEnabled";
            default:
                return "moveFilter";
        }
    }

    /**
     * Returns the JVM descriptor for the method that methodName gives for the same variant. Both
     * switches must keep the same cases so each name stays paired with its descriptor. For
     * example, variant 3 gives setMaskEnabled taking a String, an int and a boolean and returning
     * void.
     */
    private static String methodSignature(int variant) {
        switch (variant) {
            case 1:
                return "updateKeyframe(Ljava/lang/String;ILorg/solbetor/miniter/editor/model/RustKeyframe;)V";
            case 2:
                return "updateMask(Ljava/lang/String;ILorg/solbetor/miniter/editor/model/RustMaskEffect;)V";
            case 3:
                return "setMaskEnabled(Ljava/lang/String;IZ)V";
            case 5:
                return "updateFilterParams(Ljava/lang/String;ILjava/util/Map;)V";
            case 6:
                return "setFilterEnabled(Ljava/lang/String;IZ)V";
            default:
                return "moveFilter(Ljava/lang/String;II)V";
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (variant) {
            case 0: {
                String clipId = (String) first;
                int fromIndex = ((Number) second).intValue();
                int toIndex = ((Number) third).intValue();
                clipId.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                // The MoveVideoFilter command carries the clip id with the source and destination
                // filter indexes.
                bridge.dispatch(TrackBuilder.buildCommand("MoveVideoFilter", new MoveFilterAction(commandBuilder, clipId, fromIndex, toIndex)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 1: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                RustKeyframe keyframe = (RustKeyframe) third;
                clipId.getClass();
                keyframe.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                // ClipUpdateAction is shared with the mask update in variant 2; only the payload
                // and the trailing integer differ, 3 here and 5 there.
                bridge.dispatch(TrackBuilder.buildCommand("UpdateKeyframe", new ClipUpdateAction(commandBuilder, clipId, index, keyframe, 3)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 2: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                RustMaskEffect mask = (RustMaskEffect) third;
                clipId.getClass();
                mask.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                bridge.dispatch(TrackBuilder.buildCommand("UpdateMask", new ClipUpdateAction(commandBuilder, clipId, index, mask, 5)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 3: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                boolean enabled = ((Boolean) third).booleanValue();
                clipId.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                // EnabledToggleAction is shared with the video filter toggle in the default case,
                // which passes 0 instead of 1 as its last argument.
                bridge.dispatch(TrackBuilder.buildCommand("SetMaskEnabled", new EnabledToggleAction(commandBuilder, clipId, index, enabled, 1)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            // Moves a clip between tracks. It returns quietly with no command when there is no
            // project, or when the source track, the clip or the target track is not found. Ids
            // match the first entry found.
            case 4: {
                String clipId = (String) first;
                String fromTrackId = (String) second;
                String toTrackId = (String) third;
                clipId.getClass();
                fromTrackId.getClass();
                toTrackId.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                // The current project is read once from the session's document flow, and all track
                // and clip lookups below use that snapshot.
                Project project = (Project) bridge.documentFlow.getValue();
                if (project == null) {
                    return unit;
                }
                Timeline timeline = project.timeline;
                Track sourceTrack = null;
                for (Object candidate : timeline.tracks) {
                    if (Intrinsics.areEqual(((Track) candidate).id, fromTrackId)) {
                        sourceTrack = (Track) candidate;
                        break;
                    }
                }
                // A source track whose clip list is null is treated as not holding the clip.
                if (sourceTrack == null || sourceTrack.clips == null) {
                    return unit;
                }
                Clip clip = null;
                for (Object candidate : sourceTrack.clips) {
                    if (Intrinsics.areEqual(((Clip) candidate).id, clipId)) {
                        clip = (Clip) candidate;
                        break;
                    }
                }
                if (clip == null) {
                    return unit;
                }
                Track targetTrack = null;
                // The target track is searched in the same timeline without excluding the source,
                // so a move onto the source track itself still dispatches a command.
                for (Object candidate : timeline.tracks) {
                    if (Intrinsics.areEqual(((Track) candidate).id, toTrackId)) {
                        targetTrack = (Track) candidate;
                        break;
                    }
                }
                if (targetTrack == null) {
                    return unit;
                }
                long start = clip.start;
                long duration = clip.duration;
                // the clip is placed on the target track with a duration of at least 1
                long position = TimelineEditorViewModel.snapToGap(targetTrack, null, start, duration < 1L ? 1L : duration);
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                bridge.dispatch(TrackBuilder.buildCommand("MoveClip", new MoveClipCommand(commandBuilder, clipId, toTrackId, position)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                // pendingEditCount only grows when a projectBeforeEdit exists, and only after the move has
                // been dispatched.
                if (viewModel.projectBeforeEdit != null) {
                    viewModel.pendingEditCount++;
                }
                return unit;
            }
            case 5: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                Map params = (Map) third;
                clipId.getClass();
                params.getClass();
                ((TimelineEditorViewModel) receiver).updateVideoFilter(clipId, index, params);
                return unit;
            }
            default: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                boolean enabled = ((Boolean) third).booleanValue();
                clipId.getClass();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                viewModel.getClass();
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                commandBuilder.getClass();
                // Covers variant 6 and any other unlisted value, toggling the video filter at the
                // given index on the clip.
                bridge.dispatch(TrackBuilder.buildCommand("SetVideoFilterEnabled", new EnabledToggleAction(commandBuilder, clipId, index, enabled, 0)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
        }
    }
}
