/*
 * A Compose lambda for the timeline editor. When the composer lets it run, it builds or reuses
 * eighteen remembered method references on the view model, then calls TimelineContent with six of
 * the captured values followed by those references. When the composer does not let it run, it
 * skips to the group's end instead. Each reference's first constructor argument matches the
 * Function0 to Function3 type it is cast to, and both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Remembers the view model's editing callbacks and passes them on to the timeline content.
 */
public final class ComposableEditorContent implements Function2 {

    /**
     * These six values are passed to TimelineContent in declaration order and are not read
     * anywhere else in invoke.
     */
    public final TimelineHost timelineHost;
    public final long position;
    public final float zoom;
    public final boolean snapEnabled;
    public final String clipName;
    public final Long trackId;
    /**
     * viewModel is the receiver bound into every reference and the argument of each
     * composer.changed call, so a new view model rebuilds all eighteen.
     */
    public final TimelineEditorViewModel viewModel;

    /**
     * The constructor only stores its arguments; nothing is built until invoke runs.
     */
    public ComposableEditorContent(TimelineHost timelineHost, long position, float zoom, boolean snapEnabled, String clipName, Long trackId, TimelineEditorViewModel viewModel) {
        this.timelineHost = timelineHost;
        this.position = position;
        this.zoom = zoom;
        this.snapEnabled = snapEnabled;
        this.clipName = clipName;
        this.trackId = trackId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer; other types throw
        // ClassCastException on these casts.
        Composer composer = (Composer) composerArg;
        // The second shouldExecute argument is (flags & 3) != 2: flags 2 gives false, while 0, 1
        // and 3 give true; bit 0 is passed separately.
        int flags = (Integer) changedArg;

        // Either the whole remember sequence and the TimelineContent call run, or neither does.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TimelineEditorViewModel viewModel = this.viewModel;
            // arity feeds only the seekTo and selectClip references; the rest pass their arity as
            // a literal.
            int arity = 1;

            // Each callback is remembered in its own slot. It is rebuilt only when viewModel
            // changes or the slot is still Empty, so TimelineContent gets the same instances
            // across recompositions. Inserting, removing or reordering a block shifts every later
            // slot.
            boolean changed = composer.changed(viewModel);
            // The slot is read even when changed is true, so each block always consumes one slot
            // at the same place in the sequence.
            Object seekToRef = composer.rememberedValue();

            // On the first composition every slot is Composer.Empty, so all eighteen references
            // are created then.
            if (changed || seekToRef == Composer.Empty) {
                // The string after the name is the JVM signature: seekTo(J)V takes one long and
                // returns void, matching arity 1.
                seekToRef = new FunctionReference(arity, viewModel, TimelineEditorViewModel.class, "seekTo", "seekTo(J)V", 0, 0, 2);
                composer.updateRememberedValue(seekToRef);
            }
            // The cast assumes the slot holds the reference built for this block; a value of
            // another type here would raise ClassCastException.
            Function1 seekTo = (Function1) (KFunction) seekToRef;

            // Each block repeats the composer.changed check with the same viewModel rather than
            // reusing changed.
            boolean changed2 = composer.changed(viewModel);
            Object selectClipRef = composer.rememberedValue();

            if (changed2 || selectClipRef == Composer.Empty) {
                // selectClip(Ljava/lang/String;)V takes one String, so it is also cast to
                // Function1.
                selectClipRef = new FunctionReference(arity, viewModel, TimelineEditorViewModel.class, "selectClip", "selectClip(Ljava/lang/String;)V", 0, 0, 9);
                composer.updateRememberedValue(selectClipRef);
            }

            Function1 selectClip = (Function1) (KFunction) selectClipRef;

            boolean changed3 = composer.changed(viewModel);
            Object beginEditRef = composer.rememberedValue();

            if (changed3 || beginEditRef == Composer.Empty) {
                // beginEdit, commitEdit and cancelEdit take no arguments and are passed on as
                // Function0.
                beginEditRef = new ActionReference(0, viewModel, TimelineEditorViewModel.class, "beginEdit", "beginEdit()V", 0, 0, 5);
                // updateRememberedValue writes the new reference into the slot just read, so the
                // next run with the same viewModel finds it and skips this branch.
                composer.updateRememberedValue(beginEditRef);
            }

            Function0 beginEdit = (Function0) (KFunction) beginEditRef;

            boolean changed4 = composer.changed(viewModel);
            Object moveClipAbsoluteRef = composer.rememberedValue();

            if (changed4 || moveClipAbsoluteRef == Composer.Empty) {
                // ClipEditAction wraps two-argument methods: here a String then a long, per the
                // signature. The trims below use the same order, and snapPosition uses the
                // reverse.
                moveClipAbsoluteRef = new ClipEditAction(2, viewModel, TimelineEditorViewModel.class, "moveClipAbsolute", "moveClipAbsolute(Ljava/lang/String;J)V", 0, 0, 17);
                composer.updateRememberedValue(moveClipAbsoluteRef);
            }

            Function2 moveClipAbsolute = (Function2) (KFunction) moveClipAbsoluteRef;
            boolean changed5 = composer.changed(viewModel);
            Object moveClipToTrackRef = composer.rememberedValue();
            if (changed5 || moveClipToTrackRef == Composer.Empty) {
                // EditorCommandRef is built without the trailing int that the other reference
                // classes take, and wraps a method of three Strings.
                moveClipToTrackRef = new EditorCommandRef(3, viewModel, TimelineEditorViewModel.class, "moveClipToTrack", "moveClipToTrack(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(moveClipToTrackRef);
            }
            Function3 moveClipToTrack = (Function3) (KFunction) moveClipToTrackRef;
            boolean changed6 = composer.changed(viewModel);
            Object commitEditRef = composer.rememberedValue();
            if (changed6 || commitEditRef == Composer.Empty) {
                // commitEdit and cancelEdit mirror beginEdit, differing only in the method name
                // and the trailing int.
                commitEditRef = new ActionReference(0, viewModel, TimelineEditorViewModel.class, "commitEdit", "commitEdit()V", 0, 0, 6);
                composer.updateRememberedValue(commitEditRef);
            }
            Function0 commitEdit = (Function0) (KFunction) commitEditRef;
            boolean changed7 = composer.changed(viewModel);
            Object cancelEditRef = composer.rememberedValue();
            if (changed7 || cancelEditRef == Composer.Empty) {
                cancelEditRef = new ActionReference(0, viewModel, TimelineEditorViewModel.class, "cancelEdit", "cancelEdit()V", 0, 0, 7);
                composer.updateRememberedValue(cancelEditRef);
            }
            Function0 cancelEdit = (Function0) (KFunction) cancelEditRef;
            boolean changed8 = composer.changed(viewModel);
            Object trimClipStartAbsoluteRef = composer.rememberedValue();
            if (changed8 || trimClipStartAbsoluteRef == Composer.Empty) {
                // The trim methods share moveClipAbsolute's (String, long) shape and so also
                // become Function2.
                trimClipStartAbsoluteRef = new ClipEditAction(2, viewModel, TimelineEditorViewModel.class, "trimClipStartAbsolute", "trimClipStartAbsolute(Ljava/lang/String;J)V", 0, 0, 18);
                composer.updateRememberedValue(trimClipStartAbsoluteRef);
            }
            Function2 trimClipStartAbsolute = (Function2) (KFunction) trimClipStartAbsoluteRef;
            boolean changed9 = composer.changed(viewModel);
            Object trimClipEndAbsoluteRef = composer.rememberedValue();
            if (changed9 || trimClipEndAbsoluteRef == Composer.Empty) {
                trimClipEndAbsoluteRef = new ClipEditAction(2, viewModel, TimelineEditorViewModel.class, "trimClipEndAbsolute", "trimClipEndAbsolute(Ljava/lang/String;J)V", 0, 0, 19);
                composer.updateRememberedValue(trimClipEndAbsoluteRef);
            }
            Function2 trimClipEndAbsolute = (Function2) (KFunction) trimClipEndAbsoluteRef;
            boolean changed10 = composer.changed(viewModel);
            Object toggleTrackMuteRef = composer.rememberedValue();
            if (changed10 || toggleTrackMuteRef == Composer.Empty) {
                // toggleTrackMute, toggleTrackLock, removeTrack, splitClipAtPlayhead and
                // duplicateClip all take one String and become Function1, like selectClip.
                toggleTrackMuteRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "toggleTrackMute", "toggleTrackMute(Ljava/lang/String;)V", 0, 0, 3);
                composer.updateRememberedValue(toggleTrackMuteRef);
            }
            Function1 toggleTrackMute = (Function1) (KFunction) toggleTrackMuteRef;
            boolean changed11 = composer.changed(viewModel);
            Object toggleTrackLockRef = composer.rememberedValue();
            if (changed11 || toggleTrackLockRef == Composer.Empty) {
                toggleTrackLockRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "toggleTrackLock", "toggleTrackLock(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateRememberedValue(toggleTrackLockRef);
            }
            Function1 toggleTrackLock = (Function1) (KFunction) toggleTrackLockRef;
            boolean changed12 = composer.changed(viewModel);
            Object addTrackRef = composer.rememberedValue();
            if (changed12 || addTrackRef == Composer.Empty) {
                addTrackRef = new TrackAddReference(1, viewModel, TimelineEditorViewModel.class, "addTrack", "addTrack(Lorg/solbetor/miniter/editor/model/RustTrackKind;Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(addTrackRef);
            }
            // This result is cast to Function1 directly, without the KFunction step the other
            // blocks use.
            Function1 addTrack = (Function1) addTrackRef;
            boolean changed13 = composer.changed(viewModel);
            Object removeTrackRef = composer.rememberedValue();
            if (changed13 || removeTrackRef == Composer.Empty) {
                removeTrackRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "removeTrack", "removeTrack(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(removeTrackRef);
            }
            Function1 removeTrack = (Function1) (KFunction) removeTrackRef;
            boolean changed14 = composer.changed(viewModel);
            Object snapPositionRef = composer.rememberedValue();
            if (changed14 || snapPositionRef == Composer.Empty) {
                // snapPosition is the only method here whose signature ends in J rather than V, so
                // invoking its callback yields a long.
                snapPositionRef = new ClipEditAction(2, viewModel, TimelineEditorViewModel.class, "snapPosition", "snapPosition(JLjava/lang/String;)J", 0, 0, 16);
                composer.updateRememberedValue(snapPositionRef);
            }
            Function2 snapPosition = (Function2) (KFunction) snapPositionRef;

            boolean changed15 = composer.changed(viewModel);
            Object clearSnapIndicatorRef = composer.rememberedValue();

            if (changed15 || clearSnapIndicatorRef == Composer.Empty) {
                // clearSnapIndicator takes no arguments and, like beginEdit, is passed as
                // Function0.
                clearSnapIndicatorRef = new ActionReference(0, viewModel, TimelineEditorViewModel.class, "clearSnapIndicator", "clearSnapIndicator()V", 0, 0, 4);
                composer.updateRememberedValue(clearSnapIndicatorRef);
            }
            Function0 clearSnapIndicator = (Function0) (KFunction) clearSnapIndicatorRef;
            boolean changed16 = composer.changed(viewModel);
            Object splitClipAtPlayheadRef = composer.rememberedValue();
            if (changed16 || splitClipAtPlayheadRef == Composer.Empty) {
                splitClipAtPlayheadRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "splitClipAtPlayhead", "splitClipAtPlayhead(Ljava/lang/String;)V", 0, 0, 6);
                composer.updateRememberedValue(splitClipAtPlayheadRef);
            }
            Function1 splitClipAtPlayhead = (Function1) (KFunction) splitClipAtPlayheadRef;
            boolean changed17 = composer.changed(viewModel);
            Object duplicateClipRef = composer.rememberedValue();
            if (changed17 || duplicateClipRef == Composer.Empty) {
                duplicateClipRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "duplicateClip", "duplicateClip(Ljava/lang/String;)V", 0, 0, 7);
                composer.updateRememberedValue(duplicateClipRef);
            }
            Function1 duplicateClip = (Function1) (KFunction) duplicateClipRef;
            boolean changed18 = composer.changed(viewModel);
            Object removeClipRef = composer.rememberedValue();
            if (changed18 || removeClipRef == Composer.Empty) {
                removeClipRef = new FunctionReference(1, viewModel, TimelineEditorViewModel.class, "removeClip", "removeClip(Ljava/lang/String;)V", 0, 0, 8);
                // removeClip is the one reference not stored in a local; it is cast inline in the
                // TimelineContent call below.
                composer.updateRememberedValue(removeClipRef);
            }

            // The fields are passed ahead of the callbacks, with 0 as
            // TimelineContent's flags.
            TimelineContentKt.TimelineContent(this.timelineHost, this.position, this.zoom, this.snapEnabled, this.clipName, this.trackId, seekTo, selectClip, beginEdit, moveClipAbsolute, moveClipToTrack, commitEdit, cancelEdit, trimClipStartAbsolute, trimClipEndAbsolute, toggleTrackMute, toggleTrackLock, addTrack, removeTrack, snapPosition, clearSnapIndicator, splitClipAtPlayhead, duplicateClip, (Function1) (KFunction) removeClipRef, composer, 0);
        } else {
            // Skipping leaves every remembered slot untouched, so the references built on an
            // earlier run are still there when the body next executes.
            composer.skipToGroupEnd();
        }

        // Unit.INSTANCE is returned on both paths, as a Unit-returning Function2 lambda requires.
        return Unit.INSTANCE;
    }
}
