/*
 * Keeps the editor screen's state in one MutableStateFlow of ImportState and turns user actions
 * into JSON command strings that EditorSession.dispatch applies to the document. Most edit methods
 * then call updateUi, whose updateTimelineState rereads the project from documentFlow, asks the
 * native EditorHandle whether undo and redo are possible, and stores a new state. Each write to
 * uiState in this class is a read, copy and compareAndSet loop, so a writer that loses a race
 * retries on the newer state. Native calls first raise the handle's reference count. Opening,
 * importing, saving and exporting run as launched jobs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.solbetor.miniter.ffi.UntypedErrorHandler;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.EditorHandle;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.serialization.json.JsonElementKt;

public final class TimelineEditorViewModel extends ViewModel {
    public final MediaProber mediaProber;
    public final UiMessages notifier;
    public final EditorSession editorBridge;
    /**
     * The setters below do not change fields in place; each builds a new ImportState with
     * ImportState.copy and swaps it in.
     */
    public final MutableStateFlow<ImportState> uiState;
    /**
     * The same flow object as uiState, not a copy; the nine field flows read from it.
     */
    public final MutableStateFlow<ImportState> stateFlow;
    /**
     * This is mediaProber's progress flow itself, so the screen sees whatever the prober publishes
     * there.
     */
    public final StateFlow<ExportProgress> exportProgress;
    /** The state's fields one by one (StateFieldFlow's indexes 0 to 8), for the screen. */
    public final StateFlow playheadFlow, playingFlow, projectFlow, zoomFlow, selectedClipFlow, canUndoFlow, canRedoFlow, loadingFlow, snapIndicatorFlow;
    /** The app's settings; their hardware-acceleration setting decides whether media is checked with the hardware decoder. */
    public PreferenceStore settings;
    public final ThumbnailRepository previews = new ThumbnailRepository();

    /**
     * Document snapshot taken by beginEdit and cleared by commitEdit and cancelEdit.
     */
    public Project projectBeforeEdit;
    /**
     * How many undo steps cancelEdit replays; beginEdit and commitEdit reset it to zero.
     */
    public int pendingEditCount = 0;
    public boolean initialized = false;
    public Job lastTimeline = null;

    public final RecentProjects recentProjects;
    public final ImportCoordinator importCoordinator;

    public TimelineEditorViewModel(
            RecentProjects recentProjects,
            MediaProber mediaProber,
            UiMessages notifier,
            EditorSession editorSession,
            ImportCoordinator importCoordinator
    ) {
        super();
        this.recentProjects = recentProjects;
        this.mediaProber = mediaProber;
        this.notifier = notifier;
        this.editorBridge = editorSession;
        this.importCoordinator = importCoordinator;
        // Starts from a default ImportState; it is created before the field flows because they
        // read from it.
        this.uiState = StateFlowKt.MutableStateFlow(new ImportState());
        this.stateFlow = this.uiState;
        this.exportProgress = mediaProber.progress;
        // Each field flow is shared eagerly in viewModelScope, so it collects from creation on;
        // the last argument is the value it holds until the first field value arrives, here a
        // playhead of 0.
        this.playheadFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 0),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                0L
        );
        this.playingFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 1),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                false
        );
        this.projectFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 2),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );
        this.zoomFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 3),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                1.0f
        );
        this.selectedClipFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 4),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );
        this.canUndoFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 5),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                false
        );
        this.canRedoFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 6),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                false
        );
        this.loadingFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 7),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                false
        );
        this.snapIndicatorFlow = FlowKt.stateIn(
                new StateFieldFlow(this.stateFlow, 8),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );

        // Set only after all nine field flows exist.
        this.initialized = true;

        // Launched last, after every field is assigned, because the block is given this view
        // model.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new EditorCoroutineBlock(this, null, 7),
                3
        );
    }

    /**
     * Walks clips in track order and returns the first whose id passes Intrinsics.areEqual against clipId.
     * Returns null when there is no project, timeline or track list, or when nothing matches.
     */
    public final Clip findClip(String clipId) {
        // The document is read once; a change made after this line is not seen by the search.
        Project project = (Project) this.editorBridge.documentFlow.getValue();
        Clip clip = null;
        Object match = null;
        if (project != null) {
            Timeline timeline = project.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    // Gathers every track's clips into one list first, so each call costs time and
                    // memory in proportion to all clips in the project.
                    ArrayList allClips = new ArrayList();
                    for (Track track : (Iterable<Track>) tracks) {
                        CollectionsKt.addAll(allClips, track.clips);
                    }

                    int size = allClips.size();
                    int index = 0;
                    while (index < size) {
                        Object next = allClips.get(index);
                        index++;
                        if (Intrinsics.areEqual(((Clip) next).id, clipId)) {
                            match = next;
                            break;
                        }
                    }

                    clip = (Clip) match;
                    return clip;
                }
            }
        }

        return clip;
    }

    /**
     * Returns the id of the first track whose kind is kind (compared with !=), and adds a track
     * named name when there is none. A matching track whose id is null counts as none, and a new
     * track is added.
     */
    public final String getOrCreateTrack(RustTrackKind kind, String name) {
        EditorSession editorSession = this.editorBridge;
        Project project = (Project) editorSession.documentFlow.getValue();
        String existingId;
        if (project != null) {
            Timeline timeline = project.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    Iterator it = tracks.iterator();
                    Object found;
                    // First-match search: found ends as the first track of this kind, or null when
                    // the iterator runs out.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((Track) found).kind != kind);

                    Track track = (Track) found;
                    if (track != null) {
                        existingId = track.id;
                    } else {
                        existingId = null;
                    }
                } else {
                    existingId = null;
                }
            } else {
                existingId = null;
            }
        } else {
            existingId = null;
        }

        if (existingId != null) {
            return existingId;
        }
        // Throws NullPointerException here if commandBuilder is null, before any command runs.
        editorSession.commandBuilder.getClass();
        // documentFlow is read again after the dispatch to pick up the added track.
        editorSession.dispatch(TrackBuilder.addTrackCommand(kind, name));
        Project projectAfterAdd = (Project) editorSession.documentFlow.getValue();
        if (projectAfterAdd != null) {
            Timeline timeline = projectAfterAdd.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    Iterator it = tracks.iterator();
                    Object found;
                    // Takes the first track of the kind again; when no track of that kind existed
                    // before, that is the new one. A null-id track of this kind may be found again
                    // instead, and then createdId is null.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((Track) found).kind != kind);

                    Track track = (Track) found;
                    if (track != null) {
                        String createdId = track.id;
                        if (createdId != null) {
                            return createdId;
                        }
                    }
                }
            }
        }

        // Reached when no track of the kind has an id after the dispatch; null is returned only if
        // Errors.raise returns.
        Errors.raise("Track creation failed for " + kind);
        return null;
    }

    /**
     * Writes project, path, track id, status text, playhead, edited and the undo and redo flags,
     * and sets the field in position 7 to false. In this class a set mask bit keeps the current
     * field: 20064 is 16384+2048+1024+512+64+32, so bits 5, 6, 9, 10, 11 and 14 keep playing,
     * zoom, the selected clip, the snap indicator and two other fields as they are.
     */
    public final void updateTimelineState(String projectPath, String selectedTrackId, String statusText, long playheadMs, boolean edited) {
        EditorSession editorSession = this.editorBridge;
        SessionStore sessionStore = editorSession.store;
        // The project is read once, outside the retry loop, so a retry reuses this snapshot while
        // the undo and redo flags are asked for again.
        Project project = (Project) editorSession.documentFlow.getValue();
        MutableStateFlow uiStateFlow;
        Object current;
        ImportState state;
        boolean canRedo;
        boolean canUndo;

        do {
            uiStateFlow = this.uiState;
            current = uiStateFlow.getValue();
            state = (ImportState) current;
            RustSession undoSession = sessionStore.getSession();
            UntypedErrorHandler errorHandler = UntypedErrorHandler.INSTANCE;
            canRedo = false;
            if (undoSession != null) {
                EditorHandle handle = (EditorHandle) undoSession.handle;
                CleanableRef cleanable = handle.cleanable;
                AtomicLong callCounter = handle.refCount;

                // Keeps the native handle alive for the duration of the call.
                long count;
                // The count is raised only from a live, non-saturated value: 0 means the handle is
                // already destroyed, and Long.MAX_VALUE would overflow. compareAndSet fails and
                // retries if another thread changed the count in between.
                do {
                    count = callCounter.get();
                    if (count == 0L) {
                        Errors.raise(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                        // If Errors.raise returns, the method ends without updating uiState.
                        return;
                    }
                    if (count == Long.MAX_VALUE) {
                        Errors.raise(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                        return;
                    }
                } while (!callCounter.compareAndSet(count, count + 1L));

                byte undoResult;

                try {
                    // The native call gets a cloned handle value, and its status is checked before
                    // the result is used.
                    long cloneHandle = handle.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    undoResult = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_can_undo(cloneHandle, status);
                    RustCallChecker.checkCallStatus(errorHandler, status);
                } finally {
                    // The decrement runs even if the call or the check throws; whoever brings the
                    // count to 0 runs the cleanable, so this happens only after the last call in
                    // progress ends.
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }

                // The native result is a byte: any nonzero value means undo is possible.
                canUndo = undoResult != 0;
            } else {
                canUndo = false;
            }

            // Same guarded call for can_redo; the session is fetched again, and a null one leaves
            // canRedo false as set above.
            RustSession redoSession = sessionStore.getSession();
            if (redoSession != null) {
                EditorHandle handle = (EditorHandle) redoSession.handle;
                CleanableRef cleanable = handle.cleanable;
                AtomicLong callCounter = handle.refCount;

                long count;
                do {
                    count = callCounter.get();
                    if (count == 0L) {
                        Errors.raise(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                        return;
                    }
                    if (count == Long.MAX_VALUE) {
                        Errors.raise(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                        return;
                    }
                } while (!callCounter.compareAndSet(count, count + 1L));

                byte redoResult;

                try {
                    long cloneHandle = handle.uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    redoResult = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_can_redo(cloneHandle, status);
                    RustCallChecker.checkCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }

                if (redoResult != 0) {
                    canRedo = true;
                }
            }
        } while (!uiStateFlow.compareAndSet(current,
                ImportState.copy(state, project, projectPath, selectedTrackId, statusText, playheadMs, false, false, false,
                        edited, 0.0F, null, false, canUndo, canRedo, null, 20064)));
    }

    /**
     * Bits 1, 2 and 4 of mask replace the given project path, track id and status text with the current
     * ones. With mask 31 (1+2+4+8+16) all three are kept, and the other bits have no effect here.
     * The playhead is always kept and edited is always true.
     */
    public static void updateUi(
            TimelineEditorViewModel viewModel,
            String projectPath,
            String selectedTrackId,
            String statusText,
            int mask
    ) {
        if ((mask & 1) != 0) {
            projectPath = viewModel.uiState.getValue().projectPath;
        }

        if ((mask & 2) != 0) {
            selectedTrackId = viewModel.uiState.getValue().selectedTrackId;
        }

        if ((mask & 4) != 0) {
            statusText = viewModel.uiState.getValue().statusText;
        }

        // The current playhead is passed back so updateTimelineState, which always writes that
        // field, leaves it unchanged.
        viewModel.updateTimelineState(
                projectPath,
                selectedTrackId,
                statusText,
                viewModel.uiState.getValue().playheadMs,
                true
        );
    }

    /**
     * Launches ViewModelCoroutineBlock for the view model and returns at once without waiting for
     * it.
     */
    public static void refreshTimeline(TimelineEditorViewModel viewModel) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                null,
                new ViewModelCoroutineBlock(viewModel, null, 24),
                3
        );
    }

    /**
     * True when MixedUtils.overlapsRange holds for no clip over startUs to startUs + durationUs;
     * an empty list is always free. Example: start 1000 and duration 500 test the range ending at
     * 1500.
     */
    public static boolean isRangeFree(long startUs, long durationUs, List clips) {
        long endUs = durationUs + startUs;
        if (clips.isEmpty()) {
            return true;
        } else {
            Iterator it = clips.iterator();

            Clip clip;
            do {
                if (!it.hasNext()) {
                    return true;
                }

                clip = (Clip) it.next();
            } while (!MixedUtils.overlapsRange(clip, startUs, endUs));

            return false;
        }
    }

    // Moves a placement that overlaps another clip to the nearest free spot before or after that clip.
    public static long snapToGap(Track track, String clipId, long positionUs, long durationUs) {
        List clips = track.clips;
        // Throws NullPointerException when the track has no clip list.
        clips.getClass();
        Sequence clipSequence = CollectionsKt.asSequence(clips);
        // The clip being moved is left out so it never collides with itself; the rest are sorted
        // by start.
        Function1<Clip, Boolean> excludeClip = clip -> !Intrinsics.areEqual(clip.id, clipId);
        boolean freeBefore = true;
        Sequence otherClips = SequencesKt.filter(clipSequence, excludeClip);
        Function1<Clip, Long> sortKey = clip -> clip.start;
        List sortedClips = SequencesKt.toList(SequencesKt.sortedWith(otherClips, ComparisonsKt.compareBy(sortKey)));
        // With nothing else on the track, any position is kept, except that a negative one becomes
        // 0.
        if (sortedClips.isEmpty()) {
            if (positionUs < 0L) {
                return 0L;
            }
            return positionUs;
        }

        // Negative positions are clamped to 0 before the overlap test.
        if (positionUs < 0L) {
            positionUs = 0L;
        }

        long endUs = positionUs + durationUs;
        for (Clip clip : (List<Clip>) sortedClips) {
            long clipStart = clip.start;
            long clipEnd = clip.duration + clipStart;
            // Only the first overlapping clip, by start, decides the result; a clip that just
            // touches the range does not count, because both tests are strict.
            if (positionUs < clipEnd && clipStart < endUs) {
                long snappedStart = clipStart - durationUs;
                // The spot before needs room: snappedStart must not be negative, and the range
                // must be free of all other clips.
                if (snappedStart < 0L || !isRangeFree(snappedStart, durationUs, sortedClips)) {
                    freeBefore = false;
                }
                boolean freeAfter = isRangeFree(clipEnd, durationUs, sortedClips);
                // Both free: the closer one wins, and a tie returns snappedStart. Example: a clip
                // from 1000 to 3000 and a placement of duration 500 at 2800 give 500 before
                // (distance 2300) and 3000 after (distance 200), so 3000 is returned.
                if (freeBefore && freeAfter) {
                    if (Math.abs(positionUs - snappedStart) > Math.abs(clipEnd - positionUs)) {
                        return clipEnd;
                    }
                } else if (!freeBefore) {
                    if (freeAfter) {
                        return clipEnd;
                    }
                    return positionUs;
                }
                return snappedStart;
            }
        }

        // No clip overlaps, so the clamped position stands.
        return positionUs;
    }

    /**
     * Sends {"AddKeyframe":{"clip_id":...,"keyframe":...}}, where LinkedHashMap keeps the keys in
     * insertion order in the string. The getClass calls throw NullPointerException on a null
     * argument or commandBuilder before anything is sent.
     */
    public final void addKeyframe(String clipId, RustKeyframe keyframe) {
        clipId.getClass();
        keyframe.getClass();
        EditorSession session = this.editorBridge;
        session.commandBuilder.getClass();
        Map fields = new LinkedHashMap();
        JsonPrimitive clipIdValue = JsonElementKt.JsonPrimitive(clipId);
        clipIdValue.getClass();
        fields.put("clip_id", clipIdValue);
        fields.put("keyframe", TrackBuilder.keyframeToJson(keyframe));
        JsonObject payload = new JsonObject(fields);
        Map command = new LinkedHashMap();
        command.put("AddKeyframe", payload);
        session.dispatch(new JsonObject(command).toString());
        // Mask 31 keeps path, track id and status text, so this only rereads the document and the
        // undo and redo flags, and sets edited.
        updateUi(this, null, null, null, 31);
    }

    /**
     * Same pattern as addKeyframe with only the id: for clip c1 it sends
     * {"RemoveClip":{"clip_id":"c1"}}.
     */
    public final void removeClip(String clipId) {
        clipId.getClass();
        EditorSession session = this.editorBridge;
        session.commandBuilder.getClass();
        Map fields = new LinkedHashMap();
        JsonPrimitive clipIdValue = JsonElementKt.JsonPrimitive(clipId);
        clipIdValue.getClass();
        fields.put("clip_id", clipIdValue);
        JsonObject payload = new JsonObject(fields);
        Map command = new LinkedHashMap();
        command.put("RemoveClip", payload);
        session.dispatch(new JsonObject(command).toString());
        updateUi(this, null, null, null, 31);
    }

    /**
     * Splits at the current playhead, converted from milliseconds to microseconds (2500 ms gives
     * 2500000), and names the second part with a fresh IdGenerator id. Any Exception from
     * building, dispatching or refreshing is caught and shown through showError, but a null clipId
     * still throws before the try.
     */
    public final void splitClip(String clipId) {
        clipId.getClass();

        try {
            EditorSession session = this.editorBridge;
            TrackBuilder commandBuilder = session.commandBuilder;
            long atUs = this.uiState.getValue().playheadMs * 1000L;
            String newClipId = IdGenerator.newId();
            commandBuilder.getClass();
            session.dispatch(TrackBuilder.buildCommand("SplitClip", new SplitClipPayload(commandBuilder, clipId, atUs, newClipId)));
            updateUi(this, null, null, null, 31);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                // Fallback for exceptions that carry no message.
                message = "Failed to split clip";
            }

            this.showError(message);
        }
    }

    /**
     * Places a copy with a fresh id right after the last clip of the track that holds clipId.
     * Nothing happens when there is no project, timeline or track list, or when no track holds the
     * clip.
     */
    public final void duplicateClip(String clipId) {
        clipId.getClass();
        EditorSession session = this.editorBridge;
        Project project = (Project) session.documentFlow.getValue();
        if (project != null) {
            Timeline timeline = project.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    Iterator trackIterator = tracks.iterator();
                    Object found;

                    // Finds the track that holds the clip.
                    search:
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = trackIterator.next();
                        List clips = ((Track) found).clips;
                        // Tracks with an empty clip list are skipped; the labelled continue moves
                        // on when a track's clips end without a match.
                        if (clips != null && clips.isEmpty()) {
                            continue;
                        }

                        Iterator clipIterator = clips.iterator();
                        do {
                            if (!clipIterator.hasNext()) {
                                continue search;
                            }
                        } while (!Intrinsics.areEqual(((Clip) clipIterator.next()).id, clipId));

                        break;
                    }

                    Track track = (Track) found;
                    if (track != null) {
                        // The copy's start is the largest start + duration on the track. Example:
                        // clips at 0 for 2000000 and at 3000000 for 1000000 end at 2000000 and
                        // 4000000, so atUs is 4000000.
                        Iterator endIterator = track.clips.iterator();
                        Long maxEnd;
                        if (!endIterator.hasNext()) {
                            maxEnd = null;
                        } else {
                            Clip first = (Clip) endIterator.next();
                            maxEnd = first.start + first.duration;

                            while (endIterator.hasNext()) {
                                Clip next = (Clip) endIterator.next();
                                Long end = next.start + next.duration;
                                if (maxEnd.compareTo(end) < 0) {
                                    maxEnd = end;
                                }
                            }
                        }

                        // The 0 fallback is for an empty list, which cannot occur here because the
                        // track holds the clip.
                        long atUs = maxEnd != null ? maxEnd.longValue() : 0L;
                        TrackBuilder commandBuilder = session.commandBuilder;
                        String newId = IdGenerator.newId();
                        String trackId = track.id;
                        commandBuilder.getClass();
                        trackId.getClass();
                        session.dispatch(TrackBuilder.buildCommand("DuplicateClip",
                                new DuplicateClipCommand(commandBuilder, clipId, newId, trackId, atUs)));
                        updateUi(this, null, null, null, 31);
                    }

                    return;
                }
            }
        }
    }

    /**
     * Writes only playing: mask 32735 is 32767 minus 32, which leaves just bit 5, the sixth
     * argument, clear.
     */
    public final void setPlaying(boolean playing) {
        MutableStateFlow<ImportState> uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState state = uiStateFlow.getValue();
            ImportState updated = ImportState.copy(state, null, null, null, null, 0L, playing, false, false, false, 0.0F, null, false, false, false, null, 32735);
            // On failure the loop rereads uiState and retries on the newer state.
            if (uiStateFlow.compareAndSet(state, updated)) {
                break;
            }
        }
    }

    /**
     * Clamps negative positions to 0, sends the time to the native session in microseconds, then
     * stores the clamped milliseconds in uiState. Example: -40 becomes 0, and 1200 sends 1200000.
     * Without a session, only uiState changes.
     */
    public final void setPlayhead(long positionMs) {
        long clamped = positionMs < 0L ? 0L : positionMs;
        long timelineUs = clamped * 1000L;
        RustSession session = this.editorBridge.store.getSession();
        if (session != null) {
            EditorHandle handle = (EditorHandle) session.handle;
            CleanableRef cleanable = handle.cleanable;
            AtomicLong callCounter = handle.refCount;

            // Keeps the native handle alive for the duration of the call.
            long count;
            do {
                count = callCounter.get();
                if (count == 0L) {
                    Errors.raise(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                    return;
                }
                if (count == Long.MAX_VALUE) {
                    Errors.raise(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                    return;
                }
            } while (!callCounter.compareAndSet(count, 1L + count));

            try {
                long cloneHandle = handle.uniffiCloneHandle();
                UntypedErrorHandler errorHandler = UntypedErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // The native update comes before the state write, so if the status check throws,
                // uiState keeps the old playhead.
                UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_set_playhead_us(cloneHandle, timelineUs, status);
                RustCallChecker.checkCallStatus(errorHandler, status);
            } finally {
                if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                    cleanable.clean();
                }
            }
        }

        MutableStateFlow<ImportState> uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState state = uiStateFlow.getValue();
            // Mask 32751 clears only bit 4, the playhead argument.
            ImportState newState = ImportState.copy(state, null, null, null, null, clamped, false, false, false, false, 0.0F, null, false, false, false, null, 32751);
            if (uiStateFlow.compareAndSet(state, newState)) {
                break;
            }
        }
    }

    public final void setZoom(float factor) {
        MutableStateFlow<ImportState> uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState state = uiStateFlow.getValue();
            // factor goes through RangesKt.coerceIn with the bounds 0.1 and 10.0 before it is stored.
            float clamped = RangesKt.coerceIn(factor, 0.1F, 10.0F);
            // Mask 32255 clears only bit 9, the zoom argument. Example: 25 is stored as 10.0 and
            // 0.05 as 0.1.
            ImportState updated = ImportState.copy(state, null, null, null, null, 0L, false, false, false, false, clamped, null, false, false, false, null, 32255);
            if (uiStateFlow.compareAndSet(state, updated)) {
                break;
            }
        }
    }

    /**
     * Encodes profile with commandBuilder's Json and ExportProfile's serializer, sends
     * {"SetExportProfile":{"profile":...}}, then refreshes the state.
     */
    public final void setExportProfile(ExportProfile profile) {
        EditorSession session = this.editorBridge;
        TrackBuilder commandBuilder = session.commandBuilder;
        commandBuilder.getClass();
        Map fields = new LinkedHashMap();
        fields.put("profile", commandBuilder.json.encodeToJsonElement(ExportProfile.Companion.serializer(), profile));
        JsonObject payload = new JsonObject(fields);
        Map command = new LinkedHashMap();
        command.put("SetExportProfile", payload);
        session.dispatch(new JsonObject(command).toString());
        updateUi(this, null, null, null, 31);
    }

    /**
     * Sets mediaProber.cancelRequested before calling the native cancel_export, then rewrites only
     * the progress message. If checkCallStatus throws, the message is left as it was.
     */
    public final void cancelExport() {
        MediaProber exporter = this.mediaProber;
        exporter.cancelRequested = true;
        UntypedErrorHandler errorHandler = UntypedErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_cancel_export(status);
        RustCallChecker.checkCallStatus(errorHandler, status);
        // The current progress is read once and copied field by field; only the text changes.
        ExportProgress current = exporter.mutableProgress.getValue();
        MutableStateFlow progress = exporter.mutableProgress;
        ExportProgress cancelling = new ExportProgress("Cancelling\u2026", current.progress, current.running, current.finished,
                current.outputPath, current.failed, current.outcome);
        progress.getClass();
        progress.setValue(cancelling);
    }

    /**
     * Sets the field in position 7 to false (mask 32639 clears only bit 7), then hands message to
     * the notifier, so the state write has already happened when the message is shown.
     */
    public final void showError(String message) {
        MutableStateFlow<ImportState> uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState state = uiStateFlow.getValue();
            ImportState updated = ImportState.copy(state, null, null, null, null, 0L, false, false, false, false, 0.0F, null, false, false, false, null, 32639);
            if (uiStateFlow.compareAndSet(state, updated)) {
                break;
            }
        }

        UiMessages.show(this.notifier, message);
    }

    public final void setStatusText(String text) {
        MutableStateFlow<ImportState> uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState state = uiStateFlow.getValue();
            // Mask 32759 clears only bit 3, the status text; a null text is written as given.
            ImportState updated = ImportState.copy(state, null, null, null, text, 0L, false, false, false, false, 0.0F, null, false, false, false, null, 32759);
            if (uiStateFlow.compareAndSet(state, updated)) {
                break;
            }
        }
    }

    /**
     * Rebuilds one filter layer of a video clip from the given parameters and sends
     * UpdateVideoFilter, keeping the layer's enabled flag. The keys are value for brightness,
     * contrast and saturation, radius for blur, amount for sharpen, and scale, translate_x,
     * translate_y and rotate for transform; a missing key keeps the old value.
     */
    public final void updateVideoFilter(String clipId, int layerIndex, Map paramUpdates) {
        clipId.getClass();
        paramUpdates.getClass();
        Clip clip = this.findClip(clipId);
        ClipContent content;
        if (clip != null) {
            content = clip.content;
        } else {
            content = null;
        }

        VideoStreamSpec video;
        if (content instanceof VideoStreamSpec) {
            video = (VideoStreamSpec) content;
        } else {
            video = null;
        }

        // Nothing is sent when the clip is missing, its content is not a VideoStreamSpec, or CollectionsKt.getOrNull
        // gives no layer for layerIndex.
        if (video != null) {
            FilterLayer layer = CollectionsKt.getOrNull(video.filters, layerIndex);
            if (layer != null) {
                RustVideoEffectSnapshot filter = layer.filter;
                // Map values are cast to Float, so a Double or another boxed type there throws
                // ClassCastException. Filters of other kinds are sent back unchanged.
                if (filter instanceof BrightnessFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    filter = new BrightnessFilter(value != null ? value.floatValue() : ((BrightnessFilter) filter).value);
                } else if (filter instanceof ContrastFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    filter = new ContrastFilter(value != null ? value.floatValue() : ((ContrastFilter) filter).value);
                } else if (filter instanceof SaturationFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    filter = new SaturationFilter(value != null ? value.floatValue() : ((SaturationFilter) filter).value);
                } else if (filter instanceof BlurFilter) {
                    Float radius = (Float) paramUpdates.get("radius");
                    filter = new BlurFilter(radius != null ? radius.floatValue() : ((BlurFilter) filter).radius);
                } else if (filter instanceof SharpenFilter) {
                    Float amount = (Float) paramUpdates.get("amount");
                    filter = new SharpenFilter(amount != null ? amount.floatValue() : ((SharpenFilter) filter).amount);
                } else if (filter instanceof TransformFilter) {
                    Float scale;
                    Float translateX;
                    Float translateY;
                    Float rotate;
                    // Example: a transform with scale 1 and rotate 0 that gets only scale 1.5
                    // becomes scale 1.5 and rotate 0, with both translations kept.
                    filter = new TransformFilter(
                            (scale = (Float) paramUpdates.get("scale")) != null ? scale.floatValue() : ((TransformFilter) filter).scale,
                            (translateX = (Float) paramUpdates.get("translate_x")) != null ? translateX.floatValue() : ((TransformFilter) filter).translateX,
                            (translateY = (Float) paramUpdates.get("translate_y")) != null ? translateY.floatValue() : ((TransformFilter) filter).translateY,
                            (rotate = (Float) paramUpdates.get("rotate")) != null ? rotate.floatValue() : ((TransformFilter) filter).rotate);
                }

                EditorSession session = this.editorBridge;
                TrackBuilder commandBuilder = session.commandBuilder;
                boolean enabled = layer.enabled;
                filter.getClass();
                FilterLayer updatedLayer = new FilterLayer(filter, enabled);
                commandBuilder.getClass();
                session.dispatch(TrackBuilder.buildCommand("UpdateVideoFilter",
                        new ClipUpdateAction(commandBuilder, clipId, layerIndex, updatedLayer, 4)));
                updateUi(this, null, null, null, 31);
                return;
            }
        }
    }

    /** Opens a media file as a new project named name (MediaImportJob); projectPath, when given, is where it is saved. */
    public final Job openMedia(String path, String name, String projectPath) {
        // Returns the launched Job so the caller can wait for or cancel the import; the lambda
        // hands the coroutine's continuation to MediaImportJob.run.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<Object, Object, Object>) (scope, continuation) ->
                new MediaImportJob(this, path, name, projectPath).run((Continuation) continuation), 3);
    }

    /**
     * Loads the project at path through loadProjectPath in a coroutine; the Job is returned
     * without waiting.
     */
    public final Job openProject(String path) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<Object, Object, Object>) (scope, continuation) ->
                ProjectLoadContinuationKt.loadProjectPath(this, path, (Continuation) continuation), 3);
    }

    /** Imports subtitle files (PickedFile) as clips of the Subtitles track at the playhead. */
    public final Job importSubtitles(List files) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<Object, Object, Object>) (scope, continuation) ->
                SubtitleImportCoroutineKt.importSubtitleFiles(this, files, (Continuation) continuation), 3);
    }

    /**
     * Saves to path through saveProjectTo in a coroutine and returns its Job at once.
     */
    public final Job save(String path) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<Object, Object, Object>) (scope, continuation) ->
                EditorJobsKt.saveProjectTo(this, path, (Continuation) continuation), 3);
    }

    /** Exports the project with its export profile; MediaProber's progress (exportProgress) follows it. */
    public final Job startExport(String outputPath) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<Object, Object, Object>) (scope, continuation) ->
                EditorJobsKt.exportProject(this, outputPath, (Continuation) continuation), 3);
    }

    /** Whether media is checked with the hardware decoder when it is opened: the app's setting, on without settings. */
    public final boolean getUseHardwareDecoder() {
        return this.settings == null || this.settings.isHardwareAccelerationEnabled();
    }

    /** Starts an empty project named name in a new session. */
    public final void newProject(String name) {
        // updateTimelineState runs after create, so it reads the document and the undo and redo
        // flags as create left them; path, track id and status become null, the playhead 0 and
        // edited false.
        this.editorBridge.create(name);
        this.updateTimelineState(null, null, null, 0L, false);
    }

    /**
     * After the session's undo, mask 31 rereads the document and the undo and redo flags while
     * path, track id and status stay.
     */
    public final void undo() {
        this.editorBridge.undo();
        updateUi(this, null, null, null, 31);
    }

    public final void redo() {
        this.editorBridge.redo();
        updateUi(this, null, null, null, 31);
    }

    public final void selectClip(String clipId) {
        while (true) {
            ImportState state = this.uiState.getValue();
            // Mask 31743 clears only bit 10, the selected clip argument, so passing null clears
            // the selection.
            if (this.uiState.compareAndSet(state, ImportState.copy(state, null, null, null, null, 0L, false, false, false, false, 0.0F, clipId, false, false, false, null, 31743))) {
                break;
            }
        }
    }

    /** Clears the selection and re-reads the document (after an import). */
    public final void resetSelection() {
        this.selectClip(null);
        // Mask 5 keeps path (bit 1) and status text (bit 4) but not the track id (bit 2), so the
        // null passed here clears the selected track as well.
        updateUi(this, null, null, null, 5);
    }

    public final void clearSnapIndicator() {
        while (true) {
            ImportState state = this.uiState.getValue();
            // 16383 has bits 0 to 13 set, so only bit 14, the snap indicator, is written, as null.
            if (this.uiState.compareAndSet(state, ImportState.copy(state, null, null, null, null, 0L, false, false, false, false, 0.0F, null, false, false, false, null, 16383))) {
                break;
            }
        }
    }

    /** A drag begins: the edits it sends are counted until it is committed or cancelled. */
    public final void beginEdit() {
        this.projectBeforeEdit = (Project) this.editorBridge.documentFlow.getValue();
        this.pendingEditCount = 0;
    }

    /**
     * The drag's edits stay in the undo history; only the drag bookkeeping is cleared.
     */
    public final void commitEdit() {
        this.projectBeforeEdit = null;
        this.pendingEditCount = 0;
    }

    /** Undoes the edits the drag sent. */
    public final void cancelEdit() {
        // Calls undo once per counted edit and brings pendingEditCount down to 0. Example: 3
        // counted edits give 3 undo calls; with a count of 0 nothing is undone.
        for (; this.pendingEditCount > 0; this.pendingEditCount--) {
            this.editorBridge.undo();
        }
        this.projectBeforeEdit = null;
        updateUi(this, null, null, null, 31);
    }

    /**
     * Always adds, even when a track of this kind exists; getOrCreateTrack reuses one instead.
     */
    public final void addTrack(RustTrackKind kind, String name) {
        this.editorBridge.dispatch(TrackBuilder.addTrackCommand(kind, name));
        updateUi(this, null, null, null, 31);
    }

    public final void removeTrack(String trackId) {
        this.trackCommand("RemoveTrack", trackId);
    }

    public final void toggleTrackMute(String trackId) {
        this.trackCommand("ToggleTrackMute", trackId);
    }

    public final void toggleTrackLock(String trackId) {
        this.trackCommand("ToggleTrackLock", trackId);
    }

    /**
     * Shared by removeTrack, toggleTrackMute and toggleTrackLock. For RemoveTrack and track t1 it
     * sends {"RemoveTrack":{"track_id":"t1"}}, then refreshes the state with mask 31.
     */
    private void trackCommand(String name, String trackId) {
        Map fields = new LinkedHashMap();
        fields.put("track_id", JsonElementKt.JsonPrimitive(trackId));
        Map command = new LinkedHashMap();
        command.put(name, new JsonObject(fields));
        this.editorBridge.dispatch(new JsonObject(command).toString());
        updateUi(this, null, null, null, 31);
    }
}
