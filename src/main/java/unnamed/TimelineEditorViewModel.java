package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.solbetor.miniter.ffi.CallErrorHandler;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.EditorHandle;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;

/**
 * Editor screen state lives in the uiState flow. Each edit is sent to the editor session as a
 * named command, then a state refresh re-reads undo and redo availability.
 */
public final class TimelineEditorViewModel extends h64 {
    public final MediaProber session;
    public final UiMessages notifier;
    public final EditorSession editorBridge;
    public final pi3 uiState;
    public final pi3 stateFlow;
    public final pi3 trackState;

    public Project projectState;
    public int pendingCount = 0;
    public boolean initialized = false;
    public di3 lastTimeline = null;

    public final OutputWriter context;
    public final ImportCoordinator dispatcher;

    public TimelineEditorViewModel(
            OutputWriter outputWriter,
            MediaProber mediaProber,
            UiMessages exportConfirmationEvent,
            EditorSession editorSession,
            ImportCoordinator importCoordinator
    ) {
        super();
        this.context = outputWriter;
        this.session = mediaProber;
        this.notifier = exportConfirmationEvent;
        this.editorBridge = editorSession;
        this.dispatcher = importCoordinator;
        this.uiState = br1.j(new ImportState());
        // stateFlow and uiState are the same object, so the derived flows below see every uiState
        // update.
        this.stateFlow = this.uiState;
        this.trackState = mediaProber.progress;
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 0),
                az.r(this),
                va3.a(),
                0L
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 1),
                az.r(this),
                va3.a(),
                false
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 2),
                az.r(this),
                va3.a(),
                null
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 3),
                az.r(this),
                va3.a(),
                1.0f
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 4),
                az.r(this),
                va3.a(),
                null
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 5),
                az.r(this),
                va3.a(),
                false
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 6),
                az.r(this),
                va3.a(),
                false
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 7),
                az.r(this),
                va3.a(),
                false
        );
        fa0.Y(
                new StateFieldFlow(this.stateFlow, 8),
                az.r(this),
                va3.a(),
                null
        );

        // Set only after all nine derived flows are registered, and before the startup coroutine
        // is launched.
        this.initialized = true;

        ym.A(
                az.r(this),
                null,
                new EditorCoroutineBlock(this, null, 7),
                3
        );
    }

    /**
     * Walks clips in track order and returns the first whose id passes cb1.P against clipId.
     * Returns null when there is no project, timeline or track list, or when nothing matches.
     */
    public final Clip findClip(String clipId) {
        Project project = (Project) this.editorBridge.store.project.getValue();
        Clip clip = null;
        Object obj = null;
        if (project != null) {
            Timeline timeline = project.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    ArrayList allClips = new ArrayList();
                    for (Track track : (Iterable<Track>) tracks) {
                        ez.P(track.clips, allClips);
                    }

                    int size = allClips.size();
                    int index = 0;
                    while (index < size) {
                        Object next = allClips.get(index);
                        index++;
                        if (cb1.P(((Clip) next).id, clipId)) {
                            obj = next;
                            break;
                        }
                    }

                    clip = (Clip) obj;
                    return clip;
                }
            }
        }

        return clip;
    }

    /**
     * Returns the id of the first track of the given kind. name is used only when no such track
     * exists and one has to be added; an existing track is reused whatever its name.
     */
    public final String getOrCreateTrack(TrackKind kind, String name) {
        EditorSession editorSession = this.editorBridge;
        Project value = (Project) editorSession.store.project.getValue();
        String existingId;
        if (value != null) {
            Timeline timeline = value.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    Iterator it = tracks.iterator();
                    Object found;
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
        // Throws NullPointerException here if commands is null, before any command runs.
        editorSession.commands.getClass();
        editorSession.execute(TrackBuilder.addTrackCommand(kind, name));
        // Read again because the earlier project value was taken before the add-track command ran.
        Project value1 = (Project) editorSession.store.project.getValue();
        if (value1 != null) {
            Timeline timeline = value1.timeline;
            if (timeline != null) {
                Iterable tracks = timeline.tracks;
                if (tracks != null) {
                    Iterator it = tracks.iterator();
                    Object found;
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

        // Reached only when the project still has no track of this kind after the command.
        ErrorMessageThrower.illegalStateFor(kind, "Track creation failed for ");
        return null;
    }

    /**
     * Writes the new selection, status and playhead into uiState and refreshes canUndo and canRedo
     * from the native handle. The update is a compare-and-set loop, so the native queries run
     * again on each retry.
     */
    public final void updateTimelineState(String selectedClipId, String selectedTrackId, String statusText, long playheadMs, boolean edited) {
        EditorSession store = this.editorBridge;
        ProjectStore projectStore = store.store;
        HandleHolder handleHolder = store.handleHolder;
        Project timeline = (Project) projectStore.project.getValue();
        pi3 uiStateFlow;
        Object current;
        ImportState state;
        boolean canRedo;
        boolean canUndo;

        do {
            uiStateFlow = this.uiState;
            current = uiStateFlow.getValue();
            state = (ImportState) current;
            HandleRef undoRef = handleHolder.current();
            CallErrorHandler errorHandler = CallErrorHandler.INSTANCE;
            canRedo = false;
            if (undoRef != null) {
                EditorHandle handle = (EditorHandle) undoRef.value;
                Cleanable cleanable = handle.cleanable;
                AtomicLong callCounter = handle.callCounter;

                // Keeps the native handle alive for the duration of the call.
                long count;
                // A count of 0 means the handle was already destroyed. Long.MAX_VALUE is refused
                // so the increment cannot wrap to a negative value.
                do {
                    count = callCounter.get();
                    if (count == 0L) {
                        ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                        return;
                    }
                    if (count == Long.MAX_VALUE) {
                        ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                        return;
                    }
                } while (!callCounter.compareAndSet(count, count + 1L));

                byte undoResult;

                try {
                    long pointer = handle.uniffiClonePointer();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    undoResult = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_can_undo(pointer, status);
                    RustCallChecker.checkCallStatus(errorHandler, status);
                } finally {
                    // Whoever brings the count back to 0 runs the cleaner, so the native object is
                    // freed only after the last call in flight returns.
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }

                // The native side returns a byte; any nonzero value means true.
                canUndo = undoResult != 0;
            } else {
                canUndo = false;
            }

            // The holder is read again, so the redo query may use a different handle than the undo
            // query.
            HandleRef redoRef = handleHolder.current();
            if (redoRef != null) {
                EditorHandle handle = (EditorHandle) redoRef.value;
                Cleanable cleanable = handle.cleanable;
                AtomicLong callCounter = handle.callCounter;

                // Same reference-count guard as the can_undo call above.
                long count;
                do {
                    count = callCounter.get();
                    if (count == 0L) {
                        ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                        return;
                    }
                    if (count == Long.MAX_VALUE) {
                        ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                        return;
                    }
                } while (!callCounter.compareAndSet(count, count + 1L));

                byte redoResult;

                try {
                    long pointer = handle.uniffiClonePointer();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    redoResult = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_can_redo(pointer, status);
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
        } while (!uiStateFlow.h(current,
                ImportState.copy(state, timeline, selectedClipId, selectedTrackId, statusText, playheadMs, false, false, false,
                        edited, 0.0F, null, false, canUndo, canRedo, null, 20064)));
    }

    /**
     * Bits 1, 2 and 4 of mask replace the given clip id, track id and status text with the current
     * ones. With mask 31 (1+2+4+8+16) all three are kept, and the other bits have no effect here.
     * The playhead is always kept and edited is always true.
     */
    public static void updateUi(
            TimelineEditorViewModel viewModel,
            String selectedClipId,
            String selectedTrackId,
            String statusText,
            int mask
    ) {
        if ((mask & 1) != 0) {
            selectedClipId = ((ImportState) viewModel.uiState.getValue()).selectedClipId;
        }

        if ((mask & 2) != 0) {
            selectedTrackId = ((ImportState) viewModel.uiState.getValue()).selectedTrackId;
        }

        if ((mask & 4) != 0) {
            statusText = ((ImportState) viewModel.uiState.getValue()).statusText;
        }

        viewModel.updateTimelineState(
                selectedClipId,
                selectedTrackId,
                statusText,
                ((ImportState) viewModel.uiState.getValue()).playheadMs,
                true
        );
    }

    /**
     * Starts the refresh as a coroutine in this view model's scope and returns at once.
     */
    public static void refreshTimeline(TimelineEditorViewModel viewModel) {
        ym.A(
                az.r(viewModel),
                null,
                new ViewModelCoroutineBlock(viewModel, null, 24),
                3
        );
    }

    /**
     * True when clips is empty or no clip overlaps startUs up to startUs + durationUs, as judged
     * by MixedUtils.overlapsRange. Example: start 2,000,000 with duration 500,000 tests up to
     * 2,500,000.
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
        // The clip list is derived from track.clips with clipId handed on. Only the first clip in
        // that list that overlaps the placement decides the result.
        List clips = track.clips;
        clips.getClass();
        fz clipSequence = new fz(0, clips);
        StringArgLambda excludeClip = new StringArgLambda(clipId, 5);
        boolean freeBefore = true;
        vf0 otherClips = new vf0(1, clipSequence, excludeClip);
        IndexedLambda sortKey = new IndexedLambda(11);
        List gaps = z83.d0(new vf0(3, otherClips, sortKey));
        // With no clips to avoid, only a negative position changes, to 0.
        if (gaps.isEmpty()) {
            if (positionUs < 0L) {
                return 0L;
            }
            return positionUs;
        }

        if (positionUs < 0L) {
            positionUs = 0L;
        }

        long endUs = positionUs + durationUs;
        for (Clip clip : (List<Clip>) gaps) {
            long clipStart = clip.startUs;
            long clipEnd = clip.durationUs + clipStart;
            // Strict comparisons: a placement that only touches a clip's start or end is not an
            // overlap.
            if (positionUs < clipEnd && clipStart < endUs) {
                // Candidate that ends where the clip starts. Example: a clip at 1,000,000 lasting
                // 500,000 ends at 1,500,000. A 300,000-long placement at 1,200,000 can go to
                // 700,000 or 1,500,000, and 1,500,000 wins because it is 300,000 away instead of
                // 500,000.
                long snappedStart = clipStart - durationUs;
                if (snappedStart < 0L || !isRangeFree(snappedStart, durationUs, gaps)) {
                    freeBefore = false;
                }
                boolean freeAfter = isRangeFree(clipEnd, durationUs, gaps);
                if (freeBefore && freeAfter) {
                    // On equal distance the earlier spot wins.
                    if (Math.abs(positionUs - snappedStart) > Math.abs(clipEnd - positionUs)) {
                        return clipEnd;
                    }
                } else if (!freeBefore) {
                    if (freeAfter) {
                        return clipEnd;
                    }
                    // Both sides are blocked, so the clamped position is kept even though it
                    // overlaps.
                    return positionUs;
                }
                return snappedStart;
            }
        }

        return positionUs;
    }

    /**
     * The command is keyed by its name, AddKeyframe, and carries clip_id and keyframe.
     * LinkedHashMap keeps keys in insertion order in the text sent.
     */
    public final void addKeyframe(String clipId, Keyframe keyframe) {
        // Null arguments fail here with NullPointerException before anything is sent.
        clipId.getClass();
        keyframe.getClass();
        EditorSession editor = this.editorBridge;
        editor.commands.getClass();
        Map strMap = new LinkedHashMap();
        rd1 value = wc1.c(clipId);
        value.getClass();
        strMap.put("clip_id", value);
        strMap.put("keyframe", TrackBuilder.keyframeToJson(keyframe));
        ld1 payload = new ld1(strMap);
        Map commandMap = new LinkedHashMap();
        commandMap.put("AddKeyframe", payload);
        editor.execute(new ld1(commandMap).toString());
        // Mask 31 keeps the current selection and status text.
        updateUi(this, null, null, null, 31);
    }

    public final void removeClip(String clipId) {
        clipId.getClass();
        EditorSession session = this.editorBridge;
        session.commands.getClass();
        Map strMap = new LinkedHashMap();
        rd1 value = wc1.c(clipId);
        value.getClass();
        strMap.put("clip_id", value);
        ld1 payload = new ld1(strMap);
        Map commandMap = new LinkedHashMap();
        commandMap.put("RemoveClip", payload);
        session.execute(new ld1(commandMap).toString());
        updateUi(this, null, null, null, 31);
    }

    /**
     * Splits at the current playhead, converted from milliseconds to microseconds: 2,500 ms gives
     * 2,500,000 µs. Unlike the other commands here, failures are caught and shown through
     * showError, with a fixed text when the exception has no message.
     */
    public final void splitClip(String clipId) {
        clipId.getClass();

        try {
            EditorSession session = this.editorBridge;
            TrackBuilder commands = session.commands;
            long atUs = ((ImportState) this.uiState.getValue()).playheadMs * 1000L;
            // A new id is generated on each call and passed as the payload's new clip id.
            String newClipId = IdGenerator.newId();
            commands.getClass();
            session.execute(TrackBuilder.buildCommand("SplitClip", new SplitClipPayload(commands, clipId, atUs, newClipId)));
            updateUi(this, null, null, null, 31);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Failed to split clip";
            }

            this.showError(message);
        }
    }

    /**
     * Places the copy at the end of the track's last-ending clip. Example: clips at 0 lasting
     * 2,000,000 and at 3,000,000 lasting 1,000,000 put it at 4,000,000. Nothing happens if no
     * track holds clipId.
     */
    public final void duplicateClip(String clipId) {
        clipId.getClass();
        EditorSession session = this.editorBridge;
        Project value = (Project) session.store.project.getValue();
        if (value != null) {
            Timeline timeline = value.timeline;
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
                        // Tracks with no clips are skipped without scanning.
                        if (clips != null && clips.isEmpty()) {
                            continue;
                        }

                        Iterator clipIterator = clips.iterator();
                        do {
                            if (!clipIterator.hasNext()) {
                                continue search;
                            }
                        } while (!cb1.P(((Clip) clipIterator.next()).id, clipId));

                        break;
                    }

                    Track track = (Track) found;
                    if (track != null) {
                        Iterator endIterator = track.clips.iterator();
                        Long maxEnd;
                        if (!endIterator.hasNext()) {
                            maxEnd = null;
                        } else {
                            Clip first = (Clip) endIterator.next();
                            maxEnd = first.startUs + first.durationUs;

                            while (endIterator.hasNext()) {
                                Clip next = (Clip) endIterator.next();
                                Long end = next.startUs + next.durationUs;
                                if (maxEnd.compareTo(end) < 0) {
                                    maxEnd = end;
                                }
                            }
                        }

                        long atUs = maxEnd != null ? maxEnd.longValue() : 0L;
                        TrackBuilder context = session.commands;
                        String newId = IdGenerator.newId();
                        String trackId = track.id;
                        context.getClass();
                        trackId.getClass();
                        session.execute(TrackBuilder.buildCommand("DuplicateClip",
                                new DuplicateClipPayload(context, clipId, newId, trackId, atUs)));
                        updateUi(this, null, null, null, 31);
                    }

                    return;
                }
            }
        }
    }

    /**
     * Retries the compare-and-set until no other writer got in between the read and the write.
     */
    public final void setPlaying(boolean z) {
        pi3 uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState imp = (ImportState) uiStateFlow.getValue();
            ImportState updated = ImportState.copy(imp, null, null, null, null, 0L, z, false, false, false, 0.0F, null, false, false, false, null, 32735);
            if (uiStateFlow.h(imp, updated)) {
                break;
            }
        }
    }

    /**
     * Negative positions are clamped to 0, then converted to microseconds for the native call:
     * 1,500 ms becomes 1,500,000 µs. Without a handle, only uiState is updated.
     */
    public final void setPlayhead(long positionMs) {
        long clamped = positionMs < 0L ? 0L : positionMs;
        long timelineUs = clamped * 1000L;
        HandleRef handleRef = this.editorBridge.handleHolder.current();
        if (handleRef != null) {
            EditorHandle handle = (EditorHandle) handleRef.value;
            Cleanable cleanable = handle.cleanable;
            AtomicLong callCounter = handle.callCounter;

            // Keeps the native handle alive for the duration of the call.
            long count;
            do {
                count = callCounter.get();
                if (count == 0L) {
                    ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" object has already been destroyed"));
                    return;
                }
                if (count == Long.MAX_VALUE) {
                    ErrorThrower.illegalState(EditorHandle.class.getSimpleName().concat(" call counter would overflow"));
                    return;
                }
            } while (!callCounter.compareAndSet(count, 1L + count));

            try {
                long pointer = handle.uniffiClonePointer();
                CallErrorHandler errorHandler = CallErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_set_playhead_us(pointer, timelineUs, status);
                RustCallChecker.checkCallStatus(errorHandler, status);
            } finally {
                if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                    cleanable.clean();
                }
            }
        }

        pi3 uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState loading = (ImportState) uiStateFlow.getValue();
            ImportState newState = ImportState.copy(loading, null, null, null, null, clamped, false, false, false, false, 0.0F, null, false, false, false, null, 32751);
            if (uiStateFlow.h(loading, newState)) {
                break;
            }
        }
    }

    public final void setZoom(float factor) {
        pi3 uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState imp = (ImportState) uiStateFlow.getValue();
            // factor goes through f80.q with the bounds 0.1 and 10.0 before it is stored.
            float clamped = f80.q(factor, 0.1F, 10.0F);
            ImportState updated = ImportState.copy(imp, null, null, null, null, 0L, false, false, false, false, clamped, null, false, false, false, null, 32255);
            if (uiStateFlow.h(imp, updated)) {
                break;
            }
        }
    }

    public final void setExportProfile(ExportProfile profile) {
        EditorSession sess = this.editorBridge;
        TrackBuilder gen = sess.commands;
        gen.getClass();
        Map strMap = new LinkedHashMap();
        strMap.put("profile", ((ed1) gen.json).c((me1) ExportProfile.Companion.serializer(), profile));
        ld1 payload = new ld1(strMap);
        Map commandMap = new LinkedHashMap();
        commandMap.put("SetExportProfile", payload);
        sess.execute(new ld1(commandMap).toString());
        updateUi(this, null, null, null, 31);
    }

    /**
     * The flag is set before the native cancel call. Afterwards only the status text changes, to
     * "Cancelling…"; progress, running, finished, output path, failed and outcome are copied from
     * the current value.
     */
    public final void cancelExport() {
        MediaProber exporter = this.session;
        exporter.cancelRequested = true;
        CallErrorHandler errorHandler = CallErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_cancel_export(status);
        RustCallChecker.checkCallStatus(errorHandler, status);
        ExportProgress current = (ExportProgress) exporter.mutableProgress.getValue();
        pi3 pi = exporter.mutableProgress;
        ExportProgress cancelling = new ExportProgress("Cancelling\u2026", current.progress, current.running, current.finished,
                current.outputPath, current.failed, current.outcome);
        pi.getClass();
        pi.j(null, cancelling);
    }

    /**
     * uiState is updated before the message is handed to notifier.
     */
    public final void showError(String message) {
        pi3 uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState imp = (ImportState) uiStateFlow.getValue();
            ImportState updated = ImportState.copy(imp, null, null, null, null, 0L, false, false, false, false, 0.0F, null, false, false, false, null, 32639);
            if (uiStateFlow.h(imp, updated)) {
                break;
            }
        }

        UiMessages.show(this.notifier, message);
    }

    public final void setStatusText(String text) {
        pi3 uiStateFlow;
        while (true) {
            uiStateFlow = this.uiState;
            ImportState imp = (ImportState) uiStateFlow.getValue();
            ImportState updated = ImportState.copy(imp, null, null, null, text, 0L, false, false, false, false, 0.0F, null, false, false, false, null, 32759);
            if (uiStateFlow.h(imp, updated)) {
                break;
            }
        }
    }

    /**
     * Each entry in paramUpdates replaces one parameter, and missing keys keep the old value. Keys
     * are "value" for brightness, contrast and saturation, "radius" for blur, "amount" for
     * sharpen, and scale, translate_x, translate_y and rotate for transform. Values must be Float;
     * any other boxed type fails the cast with ClassCastException.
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

        // Nothing is sent when the clip is missing, its content is not a VideoStreamSpec, or zy.c0
        // gives no layer for layerIndex.
        if (video != null) {
            FilterLayer layer = (FilterLayer) zy.c0(layerIndex, video.filters);
            if (layer != null) {
                VideoFilter model = layer.filter;
                if (model instanceof BrightnessFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    model = new BrightnessFilter(value != null ? value.floatValue() : ((BrightnessFilter) model).value);
                } else if (model instanceof ContrastFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    model = new ContrastFilter(value != null ? value.floatValue() : ((ContrastFilter) model).value);
                } else if (model instanceof SaturationFilter) {
                    Float value = (Float) paramUpdates.get("value");
                    model = new SaturationFilter(value != null ? value.floatValue() : ((SaturationFilter) model).value);
                } else if (model instanceof BlurFilter) {
                    Float radius = (Float) paramUpdates.get("radius");
                    model = new BlurFilter(radius != null ? radius.floatValue() : ((BlurFilter) model).radius);
                } else if (model instanceof SharpenFilter) {
                    Float amount = (Float) paramUpdates.get("amount");
                    model = new SharpenFilter(amount != null ? amount.floatValue() : ((SharpenFilter) model).amount);
                } else if (model instanceof TransformFilter) {
                    Float scale;
                    Float translateX;
                    Float translateY;
                    Float rotate;
                    model = new TransformFilter(
                            (scale = (Float) paramUpdates.get("scale")) != null ? scale.floatValue() : ((TransformFilter) model).scale,
                            (translateX = (Float) paramUpdates.get("translate_x")) != null ? translateX.floatValue() : ((TransformFilter) model).translateX,
                            (translateY = (Float) paramUpdates.get("translate_y")) != null ? translateY.floatValue() : ((TransformFilter) model).translateY,
                            (rotate = (Float) paramUpdates.get("rotate")) != null ? rotate.floatValue() : ((TransformFilter) model).rotate);
                }

                // Other filter types are sent back unchanged, and the layer's enabled flag is
                // always kept.
                EditorSession sess = this.editorBridge;
                TrackBuilder ctx = sess.commands;
                boolean enabled = layer.enabled;
                model.getClass();
                FilterLayer updatedLayer = new FilterLayer(model, enabled);
                ctx.getClass();
                sess.execute(TrackBuilder.buildCommand("UpdateVideoFilter",
                        new FilterCommandPayload(ctx, clipId, layerIndex, updatedLayer, 4)));
                updateUi(this, null, null, null, 31);
                return;
            }
        }
    }
}
