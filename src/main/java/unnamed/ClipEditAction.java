/*
 * Runs one of many two-argument callbacks, chosen by the operation code. Codes 0 and 1 react to a
 * focus change on a node by pinning or releasing a pinnable handle. Code 2 computes whether an
 * item is active. The other codes edit clips through the view model's editor session. Most editing
 * branches wrap a command object with TrackBuilder.buildCommand, hand the string to
 * EditorSession.dispatch, then refresh the UI through updateUi. The drag branches 17 to 19 also
 * count pending edits while projectBeforeEdit is set, and code 16 works out a snapped drag
 * position and writes it into the uiState flow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The receiver held by the superclass is cast differently in each branch: a focus node for codes 0
 * and 1, an ActiveFlag for code 2, and a TimelineEditorViewModel for every other code.
 */
public final class ClipEditAction extends BoundFunctionReference implements Function2 {
    /**
     * Selects the branch taken in invoke. For view-model actions it also selects the method name
     * and JVM signature passed to the superclass, so the two must agree.
     */
    public final int operation;

    /**
     * Binds the action to a view model. descriptor is called twice, once for the name and once for
     * the signature, and each call builds a new array for the same code.
     */
    public ClipEditAction(TimelineEditorViewModel viewModel, int operation) {
        super(2, (Object) viewModel, TimelineEditorViewModel.class, ClipEditAction.descriptor(operation)[0], ClipEditAction.descriptor(operation)[1], 0, 0);
        this.operation = operation;
    }

    /**
     * Takes every superclass argument directly. Codes 0 to 2 need this constructor, because their
     * receiver is a node or a flag and the other constructor accepts only a view model.
     */
    public ClipEditAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int operation) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.operation = operation;
    }

    /**
     * Maps an operation code to the name and JVM descriptor of the view-model method it stands
     * for. For example, code 12 yields removeKeyframe with a String and an int parameter.
     */
    private static String[] descriptor(int operation) {
        switch (operation) {
            case 4: {
                return new String[]{"setClipVolume", "setClipVolume(Ljava/lang/String;F)V"};
            }
            case 5: {
                return new String[]{"setTransitionIn", "setTransitionIn(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustTransitionSnapshot;)V"};
            }
            case 6: {
                return new String[]{"setTransitionOut", "setTransitionOut(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustTransitionSnapshot;)V"};
            }
            case 7: {
                return new String[]{"updateTextClip", "updateTextClip(Ljava/lang/String;Ljava/lang/String;)V"};
            }
            case 8: {
                return new String[]{"setClipOpacity", "setClipOpacity(Ljava/lang/String;F)V"};
            }
            case 9: {
                return new String[]{"setTextTransitionIn", "setTextTransitionIn(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustTransitionSnapshot;)V"};
            }
            case 10: {
                return new String[]{"setTextTransitionOut", "setTextTransitionOut(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustTransitionSnapshot;)V"};
            }
            case 11: {
                return new String[]{"addKeyframe", "addKeyframe(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustKeyframe;)V"};
            }
            case 12: {
                return new String[]{"removeKeyframe", "removeKeyframe(Ljava/lang/String;I)V"};
            }
            case 13: {
                return new String[]{"setSubtitleFont", "setSubtitleFont(Ljava/lang/String;Ljava/lang/String;)V"};
            }
            case 14: {
                return new String[]{"addMask", "addMask(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustMaskEffect;)V"};
            }
            case 15: {
                return new String[]{"removeMask", "removeMask(Ljava/lang/String;I)V"};
            }
            case 20: {
                return new String[]{"addFilter", "addFilter(Ljava/lang/String;Lorg/solbetor/miniter/editor/model/RustVideoEffectSnapshot;)V"};
            }
            case 21: {
                return new String[]{"removeFilter", "removeFilter(Ljava/lang/String;I)V"};
            }
        }
        // Any code without its own case lands here, including 3 and the non-view-model codes, and
        // reports setClipSpeed.
        return new String[]{"setClipSpeed", "setClipSpeed(Ljava/lang/String;F)V"};
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Codes 2 and 16 return a boxed Boolean and a boxed Long. Every other branch returns this
        // Unit.
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.operation) {
            case 0: {
                // For both focus branches the first argument is the old focus state and the second
                // is the new one.
                FocusState previous = (FocusState) first;
                FocusState current = (FocusState) second;
                FocusPinNode node = (FocusPinNode) receiver;
                // A detached node ignores focus changes, so nothing is pinned or released for it.
                if (node.isAttached) {
                    boolean focused = current.isFocused();
                    // Acts only on a real transition. A callback whose two states agree leaves the
                    // current pin as it is.
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            ValueHolder holder = new ValueHolder();
                            // The lambda fills holder.value while reads are observed. The handle
                            // is read back afterwards and stays null if the lambda stored nothing.
                            NodeObservers.observeReads(node, new PinLookupLambda(4, holder, node));
                            PinnableHandle handle = (PinnableHandle) holder.value;
                            PinnableHandle pinned = null;
                            // Only a non-null handle is pinned and remembered, so pinnedHandle is
                            // null whenever the lookup found nothing.
                            if (handle != null) {
                                handle.pin();
                                pinned = handle;
                            }
                            node.pinnedHandle = pinned;
                        } else {
                            // Releases the handle pinned when focus was gained, then clears the
                            // field so that a later loss cannot release it a second time.
                            PinnableHandle handle = node.pinnedHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinnedHandle = null;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                FocusState previous = (FocusState) first;
                FocusState current = (FocusState) second;
                FocusableElementNode node = (FocusableElementNode) receiver;
                if (node.isAttached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        // The optional listener hears about the change before any pinning,
                        // notification or interaction work below.
                        FocusChangeListener listener = node.focusListener;
                        if (listener != null) {
                            listener.onFocusChanged(focused);
                        }
                        NodeKey key = FocusableKeys.TRAVERSAL_KEY;
                        if (focused) {
                            // Starts a bring-into-view coroutine in the node's scope. It runs on
                            // its own, so the pinning that follows does not wait for it.
                            BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewTask(node, null, 2));
                            ValueHolder holder = new ValueHolder();
                            NodeObservers.observeReads(node, new ScopedCaptureLambda(14, holder, node));
                            PinnableHandle handle = (PinnableHandle) holder.value;
                            if (handle != null) {
                                handle.pin();
                            }
                            // Unlike code 0, the field is assigned even when the lookup found
                            // nothing, which leaves it null.
                            node.pinnedHandle = handle;
                            CoordinatesHolder coordinates = node.layoutCoordinates;
                            // On gaining focus, traversal observers are notified only if layout
                            // coordinates exist and their node is attached as well as this one.
                            if (coordinates != null && coordinates.getNode().isAttached && node.isAttached) {
                                TraversalNotifier.notifyObservers(node, key);
                            }
                        } else {
                            PinnableHandle handle = node.pinnedHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinnedHandle = null;
                            if (node.isAttached) {
                                TraversalNotifier.notifyObservers(node, key);
                            }
                        }
                        // Semantics are invalidated on both gain and loss, once per real
                        // transition.
                        SemanticsUpdates.invalidateSemantics(node);
                        InteractionSource source = node.interactionSource;
                        if (source != null) {
                            FocusInteraction focusInteraction = node.focusInteraction;
                            // On gaining focus, any focus interaction still open is closed with an
                            // UnfocusInteraction before a new one is emitted. On losing focus, the
                            // open one is closed. Either way this node keeps at most one focus
                            // interaction open.
                            if (focused) {
                                if (focusInteraction != null) {
                                    node.emitInteraction(source, new UnfocusInteraction(focusInteraction));
                                    node.focusInteraction = null;
                                }
                                FocusInteraction interaction = new FocusInteraction();
                                node.emitInteraction(source, interaction);
                                node.focusInteraction = interaction;
                            } else if (focusInteraction != null) {
                                node.emitInteraction(source, new UnfocusInteraction(focusInteraction));
                                node.focusInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                ItemStateList items = (ItemStateList) first;
                int index = ((Number) second).intValue();
                ActiveFlag flag = (ActiveFlag) receiver;
                // An excluded index counts as inactive, and the short-circuit means itemAt is
                // never called for it.
                boolean active = !items.isExcluded(index) && items.itemAt(index).isActive();
                // The result is stored on the flag and also returned, so the caller and the flag
                // always agree.
                flag.active = active;
                return active;
            }
            case 3: {
                // Codes 3 to 15, 17 to 19 and 20 onward take the clip id as the first argument.
                // The second argument is the value the command carries.
                String clipId = (String) first;
                float speed = ((Number) second).floatValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // The session's command builder is handed into the command object, and
                // buildCommand wraps it under the name SetClipSpeed before dispatch.
                bridge.dispatch(TrackBuilder.buildCommand("SetClipSpeed", new SetSpeedCommand(commandBuilder, clipId, speed)));
                // Every branch that dispatches refreshes the UI right afterwards with these same
                // arguments.
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 4: {
                String clipId = (String) first;
                float volume = ((Number) second).floatValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // ClipFloatCommand gets 0 as its last argument here. Code 8 builds the same type
                // with 1 under the name SetClipOpacity.
                bridge.dispatch(TrackBuilder.buildCommand("SetClipVolume", new ClipFloatCommand(commandBuilder, clipId, volume, 0)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 5: {
                String clipId = (String) first;
                RustTransitionSnapshot transition = (RustTransitionSnapshot) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // TransitionCommand gets 0 under SetTransitionIn. Code 6 builds the same type with
                // 1 under SetTransitionOut.
                bridge.dispatch(TrackBuilder.buildCommand("SetTransitionIn", new TransitionCommand(commandBuilder, clipId, transition, 0)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 6: {
                String clipId = (String) first;
                RustTransitionSnapshot transition = (RustTransitionSnapshot) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                bridge.dispatch(TrackBuilder.buildCommand("SetTransitionOut", new TransitionCommand(commandBuilder, clipId, transition, 1)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 7: {
                String clipId = (String) first;
                String text = (String) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                // Builds the command JSON directly instead of going through TrackBuilder.
                // LinkedHashMap keeps clip_id ahead of text, so clip c1 with text Hi dispatches
                // {"UpdateTextContent":{"clip_id":"c1","text":"Hi"}}.
                Map<String, JsonElement> fields = new LinkedHashMap<>();
                JsonPrimitive clipIdValue = JsonElementKt.JsonPrimitive(clipId);
                fields.put("clip_id", clipIdValue);
                JsonPrimitive textValue = JsonElementKt.JsonPrimitive(text);
                fields.put("text", textValue);
                JsonObject content = new JsonObject(fields);
                Map<String, JsonElement> command = new LinkedHashMap<>();
                command.put("UpdateTextContent", content);
                bridge.dispatch(new JsonObject(command).toString());
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 8: {
                String clipId = (String) first;
                float opacity = ((Number) second).floatValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                bridge.dispatch(TrackBuilder.buildCommand("SetClipOpacity", new ClipFloatCommand(commandBuilder, clipId, opacity, 1)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 9: {
                String clipId = (String) first;
                RustTransitionSnapshot transition = (RustTransitionSnapshot) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // Dispatches the same command, name and argument as code 5.
                bridge.dispatch(TrackBuilder.buildCommand("SetTransitionIn", new TransitionCommand(commandBuilder, clipId, transition, 0)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 10: {
                String clipId = (String) first;
                RustTransitionSnapshot transition = (RustTransitionSnapshot) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // Dispatches the same command, name and argument as code 6.
                bridge.dispatch(TrackBuilder.buildCommand("SetTransitionOut", new TransitionCommand(commandBuilder, clipId, transition, 1)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 11: {
                String clipId = (String) first;
                RustKeyframe keyframe = (RustKeyframe) second;
                ((TimelineEditorViewModel) receiver).addKeyframe(clipId, keyframe);
                return unit;
            }
            case 12: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // IndexedClipCommand's last argument is 0 for RemoveKeyframe, 1 for RemoveMask and
                // 3 for RemoveVideoFilter. The index is passed through without a bounds check
                // here.
                bridge.dispatch(TrackBuilder.buildCommand("RemoveKeyframe", new IndexedClipCommand(commandBuilder, clipId, index, 0)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 13: {
                String clipId = (String) first;
                String font = (String) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                // An unknown clip id gives null content, which fails the instanceof test below, so
                // nothing is dispatched or refreshed.
                Clip clip = viewModel.findClip(clipId);
                ClipContent content;
                if (clip != null) {
                    content = clip.content;
                } else {
                    content = null;
                }
                // the font only applies to subtitle clips
                if (content instanceof SubtitleContent) {
                    EditorSession bridge = viewModel.editorBridge;
                    TrackBuilder commandBuilder = bridge.commandBuilder;
                    // ClipValueCommand gets 22 here, 23 for AddMask and 20 for AddVideoFilter. The
                    // value it wraps differs per code: a font name, a mask or a filter.
                    bridge.dispatch(TrackBuilder.buildCommand("SetSubtitleFont", new ClipValueCommand(commandBuilder, clipId, font, 22)));
                    TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                }
                return unit;
            }
            case 14: {
                String clipId = (String) first;
                RustMaskEffect mask = (RustMaskEffect) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // The mask object goes into the command unchanged. No check that the clip exists
                // is made here.
                bridge.dispatch(TrackBuilder.buildCommand("AddMask", new ClipValueCommand(commandBuilder, clipId, mask, 23)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 15: {
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                bridge.dispatch(TrackBuilder.buildCommand("RemoveMask", new IndexedClipCommand(commandBuilder, clipId, index, 1)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            case 16: {
                // The argument order is reversed here: the drag position in milliseconds comes
                // first and the id of the dragged clip second. The branch returns the snapped
                // position as a boxed Long.
                long position = ((Number) first).longValue();
                String clipId = (String) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                MutableStateFlow uiState = viewModel.uiState;
                // snap distance shrinks as the zoom grows, but never below 50
                long threshold = (long) (200.0F / ((ImportState) uiState.getValue()).zoom);
                if (threshold < 50L) {
                    threshold = 50L;
                }
                Project project = (Project) viewModel.editorBridge.documentFlow.getValue();
                long original;
                // With no project loaded, original equals position, so the indicator is cleared
                // and the input comes back unchanged.
                if (project == null) {
                    original = position;
                } else {
                    // The playhead is the first candidate. If it is not strictly inside the
                    // threshold, best falls back to the position itself with bestDistance equal to
                    // threshold, so a clip edge must be strictly closer than threshold to win.
                    long best = ((ImportState) uiState.getValue()).playheadMs;
                    long bestDistance = Math.abs(position - best);
                    if (bestDistance >= threshold) {
                        best = position;
                        bestDistance = threshold;
                    }
                    // Gathers the clips of every track into one list, so snapping considers edges
                    // across all tracks.
                    ArrayList allClips = new ArrayList<>();
                    for (Track track : (Iterable<Track>) project.timeline.tracks) {
                        CollectionsKt.addAll(allClips, track.clips);
                    }
                    int size = allClips.size();
                    for (int index = 0; index < size; index++) {
                        Clip clip = (Clip) allClips.get(index);
                        // The dragged clip's own edges are skipped so that it cannot snap to
                        // itself.
                        if (!Intrinsics.areEqual(clip.id, clipId)) {
                            // clip times are in microseconds, the position in milliseconds
                            long start = clip.start;
                            // For example, a start of 2,500,000 with a duration of 1,000,000 gives
                            // edges at 2500 and 3500 ms. A position of 2460 with threshold 100
                            // then snaps to 2500. Integer division truncates any partial
                            // millisecond.
                            long startMs = start / 1000L;
                            long endMs = (start + clip.duration) / 1000L;
                            long startDistance = Math.abs(position - startMs);
                            if (startDistance < bestDistance) {
                                bestDistance = startDistance;
                                best = startMs;
                            }
                            long endDistance = Math.abs(position - endMs);
                            // Both tests are strict, so on a tie the earlier candidate is kept: a
                            // start edge beats an end edge at the same distance.
                            if (endDistance < bestDistance) {
                                best = endMs;
                                bestDistance = endDistance;
                            }
                        }
                    }
                    original = position;
                    // Any position below the threshold goes to 0, even when a clip edge is nearer.
                    // With threshold 100, a position of 80 becomes 0.
                    if (original < threshold) {
                        position = 0L;
                    } else {
                        position = best;
                    }
                }
                Object current;
                // retry until the snap indicator update is applied
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        ImportState.copy((ImportState) current, null, null, null, null, 0L, false, false, false, false, 0.0F, null,
                        false, false, false, position != original ? Long.valueOf(position) : null, 16383))) {
                }
                return position;
            }
            case 17: {
                // Moves a clip to a new start given in milliseconds, keeping it on the track where
                // it was found.
                String clipId = (String) first;
                long position = ((Number) second).longValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                Project project = (Project) bridge.documentFlow.getValue();
                if (project != null) {
                    Track track = null;
                    // The labelled break stops at the first track holding the clip. Empty tracks
                    // are skipped without scanning.
                    trackSearch:
                    for (Track candidate : (Iterable<Track>) project.timeline.tracks) {
                        List clips = candidate.clips;
                        if (clips.isEmpty()) {
                            continue;
                        }
                        for (Clip clip : (Iterable<Clip>) clips) {
                            if (Intrinsics.areEqual(clip.id, clipId)) {
                                track = candidate;
                                break trackSearch;
                            }
                        }
                    }
                    // An unknown id returns with nothing dispatched and no pending edit counted.
                    if (track == null) {
                        return unit;
                    }
                    Clip clip = null;
                    // A second scan, limited to the found track, picks out the clip object itself.
                    for (Clip candidate : (Iterable<Clip>) track.clips) {
                        if (Intrinsics.areEqual(candidate.id, clipId)) {
                            clip = candidate;
                            break;
                        }
                    }
                    if (clip == null) {
                        return unit;
                    }
                    // Negative positions clamp to 0 before conversion to microseconds, so 1500 ms
                    // becomes 1,500,000.
                    long newStart = (position >= 0L ? position : 0L) * 1000L;
                    long duration = clip.duration;
                    // snapToGap sees a duration of at least 1, so a zero-length clip is treated as
                    // one unit long. Its result, not newStart, is what gets dispatched.
                    long resolvedStart = TimelineEditorViewModel.snapToGap(track, clipId, newStart, duration < 1L ? 1L : duration);
                    TrackBuilder commandBuilder = bridge.commandBuilder;
                    String trackId = track.id;
                    bridge.dispatch(TrackBuilder.buildCommand("MoveClip", new MoveClipCommand(commandBuilder, clipId, trackId, resolvedStart)));
                    TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                    // Pending changes are counted only during a drag (beginEdit). The trim cases
                    // do the same.
                    if (viewModel.projectBeforeEdit != null) {
                        viewModel.pendingEditCount++;
                    }
                    return unit;
                }
                return unit;
            }
            case 18: {
                String clipId = (String) first;
                long position = ((Number) second).longValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                // Trims the clip's start to the requested millisecond position. An unknown clip is
                // ignored.
                Clip clip = viewModel.findClip(clipId);
                if (clip != null) {
                    long start = clip.start;
                    long requested = (position < 0L ? 0L : position) * 1000L;
                    // keep at least 100000 of the clip on the timeline
                    long latestStart = clip.duration + start - 100000L;
                    // Worked example: start 1,000,000 and duration 2,000,000 give a latestStart of
                    // 2,900,000, so a request of 3500 ms (3,500,000) clamps to 2,900,000. A
                    // negative latestStart collapses the range to 0.
                    long newStart = RangesKt.coerceIn(requested, 0L, latestStart < 0L ? 0L : latestStart);
                    // The source in-point moves by the timeline shift times speed. At speed 2, a
                    // shift of +500,000 adds 1,000,000 to sourceStart. The cast truncates, and a
                    // negative result is clamped to 0.
                    long sourceOffset = clip.sourceStart + (long) ((newStart - start) * clip.speed);
                    long newSourceStart = sourceOffset < 0L ? 0L : sourceOffset;
                    EditorSession bridge = viewModel.editorBridge;
                    TrackBuilder commandBuilder = bridge.commandBuilder;
                    bridge.dispatch(TrackBuilder.buildCommand("TrimClipStart", new TrimStartCommand(commandBuilder, clipId, newStart, newSourceStart)));
                    TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                    if (viewModel.projectBeforeEdit != null) {
                        viewModel.pendingEditCount++;
                    }
                }
                return unit;
            }
            case 19: {
                String clipId = (String) first;
                // Trims the clip's end to a requested end in milliseconds on the timeline. The
                // found track and clip are then used as in code 17.
                long requestedEnd = ((Number) second).longValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                Project project = (Project) bridge.documentFlow.getValue();
                if (project != null) {
                    Track track = null;
                    trackSearch:
                    for (Track candidate : (Iterable<Track>) project.timeline.tracks) {
                        List clips = candidate.clips;
                        if (clips.isEmpty()) {
                            continue;
                        }
                        for (Clip clip : (Iterable<Clip>) clips) {
                            if (Intrinsics.areEqual(clip.id, clipId)) {
                                track = candidate;
                                break trackSearch;
                            }
                        }
                    }
                    if (track != null) {
                        Iterable clips = track.clips;
                        Clip clip = null;
                        for (Clip candidate : (Iterable<Clip>) clips) {
                            if (Intrinsics.areEqual(candidate.id, clipId)) {
                                clip = candidate;
                                break;
                            }
                        }
                        if (clip != null) {
                            long start = clip.start;
                            // The requested end becomes microseconds measured from the clip start.
                            // A result below 100000, including the negative value from an end
                            // before the start, is raised to 100000.
                            long requestedDuration = requestedEnd * 1000L - start;
                            long duration = requestedDuration < 100000L ? 100000L : requestedDuration;
                            ClipContent content = clip.content;
                            long maxDuration;
                            // Generated and subtitle clips have no source to run out of, so only
                            // other content gets a source-based ceiling.
                            if (!(content instanceof GeneratedContent) && !(content instanceof SubtitleContent)) {
                                // media clips are limited by the remaining source length at the clip's speed
                                long sourceLength = clip.sourceEnd - clip.sourceStart;
                                // Worked example: source 0 to 4,000,000 at speed 2 allows
                                // 2,000,000 on the timeline. A source shorter than 100000 is
                                // counted as 100000 before dividing.
                                maxDuration = (long) ((sourceLength < 100000L ? 100000L : sourceLength) / clip.speed);
                                if (maxDuration < 100000L) {
                                    maxDuration = 100000L;
                                }
                            } else {
                                maxDuration = Long.MAX_VALUE;
                            }
                            // Looks up the clip by id again in the same list. It is found, because
                            // clip above came from this list.
                            Clip sameClip = null;
                            for (Clip candidate : (Iterable<Clip>) clips) {
                                if (Intrinsics.areEqual(candidate.id, clipId)) {
                                    sameClip = candidate;
                                    break;
                                }
                            }
                            // earliest start among the other clips that follow this one
                            Long nextStart;
                            if (sameClip != null) {
                                long clipStart = sameClip.start;
                                Sequence clipSequence = CollectionsKt.asSequence(clips);
                                // Only clips starting strictly later count. A clip with the same
                                // start is ignored.
                                Function1<Clip, Boolean> predicate = other -> !Intrinsics.areEqual(other.id, clipId) && other.start > clipStart;
                                Sequence laterClips = SequencesKt.filter(clipSequence, predicate);
                                Iterator iterator = laterClips.iterator();
                                if (iterator.hasNext()) {
                                    nextStart = ((Clip) iterator.next()).start;
                                    // Keeps the smallest start among the later clips, giving the
                                    // next clip's start.
                                    while (iterator.hasNext()) {
                                        Long candidateStart = ((Clip) iterator.next()).start;
                                        if (nextStart.compareTo(candidateStart) > 0) {
                                            nextStart = candidateStart;
                                        }
                                    }
                                } else {
                                    nextStart = null;
                                }
                            } else {
                                nextStart = null;
                            }
                            Long gap;
                            if (nextStart != null) {
                                long distance = nextStart.longValue() - start;
                                // The room before the next clip is never below 100000, even if
                                // that clip overlaps this one.
                                gap = distance >= 100000L ? distance : 100000L;
                            } else {
                                gap = null;
                            }
                            // The limit is the smaller of the gap and maxDuration. maxDuration is
                            // never null, so limit always exists. For example, a gap of 3,000,000
                            // and a maxDuration of 2,000,000 give 2,000,000.
                            Long limit = CollectionsKt.minOrNull(ArraysKt.filterNotNull(new Long[]{gap, maxDuration}));
                            // Both the gap and maxDuration are at least 100000, so the range is
                            // never empty and coerceIn cannot throw. A request of 5,000,000
                            // against a limit of 2,000,000 yields 2,000,000.
                            long newDuration = RangesKt.coerceIn(duration, 100000L, limit != null ? limit.longValue() : maxDuration);
                            TrackBuilder commandBuilder = bridge.commandBuilder;
                            bridge.dispatch(TrackBuilder.buildCommand("TrimClipEnd", new ClipDurationUpdate(commandBuilder, clipId, newDuration)));
                            TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                            if (viewModel.projectBeforeEdit != null) {
                                viewModel.pendingEditCount++;
                            }
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 20: {
                String clipId = (String) first;
                RustVideoEffectSnapshot filter = (RustVideoEffectSnapshot) second;
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                // Adds the filter object to the clip as given. No check that the clip exists is
                // made here.
                bridge.dispatch(TrackBuilder.buildCommand("AddVideoFilter", new ClipValueCommand(commandBuilder, clipId, filter, 20)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
            default: {
                // Reached for code 21 and for any code without its own case. It removes the video
                // filter at the given index.
                String clipId = (String) first;
                int index = ((Number) second).intValue();
                TimelineEditorViewModel viewModel = (TimelineEditorViewModel) receiver;
                EditorSession bridge = viewModel.editorBridge;
                TrackBuilder commandBuilder = bridge.commandBuilder;
                bridge.dispatch(TrackBuilder.buildCommand("RemoveVideoFilter", new IndexedClipCommand(commandBuilder, clipId, index, 3)));
                TimelineEditorViewModel.updateUi(viewModel, null, null, null, 31);
                return unit;
            }
        }
    }
}
