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

    public final TimelineHost timelineHost;
    public final long position;
    public final float zoom;
    public final boolean snapEnabled;
    public final String clipName;
    public final Long trackId;
    public final TimelineEditorViewModel clipModel;

    public ComposableEditorContent(TimelineHost timelineHost, long position, float zoom, boolean snapEnabled, String clipName, Long trackId, TimelineEditorViewModel clipModel) {
        this.timelineHost = timelineHost;
        this.position = position;
        this.zoom = zoom;
        this.snapEnabled = snapEnabled;
        this.clipName = clipName;
        this.trackId = trackId;
        this.clipModel = clipModel;
    }

    /**
     * Composable body that hands the view model's operations to TimelineContent as callbacks. The
     * remembered slots are matched by position, so the reads below must stay in this order.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = (Integer) o2;

        // Bit 0 and whether the low two bits equal 2 decide if the body runs. When it does not,
        // skipToGroupEnd keeps the slot table aligned.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TimelineEditorViewModel clipModel = this.clipModel;
            int i = 1;

            // Each callback is remembered in its own slot. It is rebuilt only when clipModel
            // changes or the slot is still EMPTY, so TimelineContent gets the same instances
            // across recompositions. Inserting, removing or reordering a block shifts every later
            // slot.
            boolean changed = composer.changed(clipModel);
            Object obj = composer.rememberedValue();

            if (changed || obj == Composer.Empty) {
                obj = new FunctionReference(i, clipModel, TimelineEditorViewModel.class, "seekTo", "seekTo(J)V", 0, 0, 2);
                composer.updateRememberedValue(obj);
            }
            Function1 seekTo = (Function1) (KFunction) obj;

            boolean changed2 = composer.changed(clipModel);
            Object rememberedValue2 = composer.rememberedValue();

            if (changed2 || rememberedValue2 == Composer.Empty) {
                rememberedValue2 = new FunctionReference(i, clipModel, TimelineEditorViewModel.class, "selectClip", "selectClip(Ljava/lang/String;)V", 0, 0, 9);
                composer.updateRememberedValue(rememberedValue2);
            }

            Function1 selectClip = (Function1) (KFunction) rememberedValue2;

            boolean changed3 = composer.changed(clipModel);
            Object rememberedValue3 = composer.rememberedValue();

            if (changed3 || rememberedValue3 == Composer.Empty) {
                // beginEdit, commitEdit and cancelEdit take no arguments and are passed on as
                // Function0.
                rememberedValue3 = new ActionReference(0, clipModel, TimelineEditorViewModel.class, "beginEdit", "beginEdit()V", 0, 0, 5);
                composer.updateRememberedValue(rememberedValue3);
            }

            Function0 beginEdit = (Function0) (KFunction) rememberedValue3;

            boolean changed4 = composer.changed(clipModel);
            Object rememberedValue4 = composer.rememberedValue();

            if (changed4 || rememberedValue4 == Composer.Empty) {
                rememberedValue4 = new ClipEditAction(2, clipModel, TimelineEditorViewModel.class, "moveClipAbsolute", "moveClipAbsolute(Ljava/lang/String;J)V", 0, 0, 17);
                composer.updateRememberedValue(rememberedValue4);
            }

            Function2 moveClipAbsolute = (Function2) (KFunction) rememberedValue4;
            boolean changed5 = composer.changed(clipModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == Composer.Empty) {
                rememberedValue5 = new EditorCommandRef(3, clipModel, TimelineEditorViewModel.class, "moveClipToTrack", "moveClipToTrack(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function3 moveClipToTrack = (Function3) (KFunction) rememberedValue5;
            boolean changed6 = composer.changed(clipModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == Composer.Empty) {
                rememberedValue6 = new ActionReference(0, clipModel, TimelineEditorViewModel.class, "commitEdit", "commitEdit()V", 0, 0, 6);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 commitEdit = (Function0) (KFunction) rememberedValue6;
            boolean changed7 = composer.changed(clipModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == Composer.Empty) {
                rememberedValue7 = new ActionReference(0, clipModel, TimelineEditorViewModel.class, "cancelEdit", "cancelEdit()V", 0, 0, 7);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 cancelEdit = (Function0) (KFunction) rememberedValue7;
            boolean changed8 = composer.changed(clipModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed8 || rememberedValue8 == Composer.Empty) {
                rememberedValue8 = new ClipEditAction(2, clipModel, TimelineEditorViewModel.class, "trimClipStartAbsolute", "trimClipStartAbsolute(Ljava/lang/String;J)V", 0, 0, 18);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function2 trimClipStartAbsolute = (Function2) (KFunction) rememberedValue8;
            boolean changed9 = composer.changed(clipModel);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed9 || rememberedValue9 == Composer.Empty) {
                rememberedValue9 = new ClipEditAction(2, clipModel, TimelineEditorViewModel.class, "trimClipEndAbsolute", "trimClipEndAbsolute(Ljava/lang/String;J)V", 0, 0, 19);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function2 trimClipEndAbsolute = (Function2) (KFunction) rememberedValue9;
            boolean changed10 = composer.changed(clipModel);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed10 || rememberedValue10 == Composer.Empty) {
                rememberedValue10 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "toggleTrackMute", "toggleTrackMute(Ljava/lang/String;)V", 0, 0, 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 toggleTrackMute = (Function1) (KFunction) rememberedValue10;
            boolean changed11 = composer.changed(clipModel);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed11 || rememberedValue11 == Composer.Empty) {
                rememberedValue11 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "toggleTrackLock", "toggleTrackLock(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function1 toggleTrackLock = (Function1) (KFunction) rememberedValue11;
            boolean changed12 = composer.changed(clipModel);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed12 || rememberedValue12 == Composer.Empty) {
                rememberedValue12 = new TrackAddReference(1, clipModel, TimelineEditorViewModel.class, "addTrack", "addTrack(Lorg/solbetor/miniter/editor/model/RustTrackKind;Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function1 addTrack = (Function1) rememberedValue12;
            boolean changed13 = composer.changed(clipModel);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed13 || rememberedValue13 == Composer.Empty) {
                rememberedValue13 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "removeTrack", "removeTrack(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(rememberedValue13);
            }
            Function1 removeTrack = (Function1) (KFunction) rememberedValue13;
            boolean changed14 = composer.changed(clipModel);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed14 || rememberedValue14 == Composer.Empty) {
                // snapPosition is the only callback with a return value. It takes a long and a
                // String and returns a long.
                rememberedValue14 = new ClipEditAction(2, clipModel, TimelineEditorViewModel.class, "snapPosition", "snapPosition(JLjava/lang/String;)J", 0, 0, 16);
                composer.updateRememberedValue(rememberedValue14);
            }
            Function2 snapPosition = (Function2) (KFunction) rememberedValue14;

            boolean changed15 = composer.changed(clipModel);
            Object rememberedValue15 = composer.rememberedValue();

            if (changed15 || rememberedValue15 == Composer.Empty) {
                rememberedValue15 = new ActionReference(0, clipModel, TimelineEditorViewModel.class, "clearSnapIndicator", "clearSnapIndicator()V", 0, 0, 4);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function0 clearSnapIndicator = (Function0) (KFunction) rememberedValue15;
            boolean changed16 = composer.changed(clipModel);
            Object rememberedValue16 = composer.rememberedValue();
            if (changed16 || rememberedValue16 == Composer.Empty) {
                rememberedValue16 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "splitClipAtPlayhead", "splitClipAtPlayhead(Ljava/lang/String;)V", 0, 0, 6);
                composer.updateRememberedValue(rememberedValue16);
            }
            Function1 splitClipAtPlayhead = (Function1) (KFunction) rememberedValue16;
            boolean changed17 = composer.changed(clipModel);
            Object rememberedValue17 = composer.rememberedValue();
            if (changed17 || rememberedValue17 == Composer.Empty) {
                rememberedValue17 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "duplicateClip", "duplicateClip(Ljava/lang/String;)V", 0, 0, 7);
                composer.updateRememberedValue(rememberedValue17);
            }
            Function1 duplicateClip = (Function1) (KFunction) rememberedValue17;
            boolean changed18 = composer.changed(clipModel);
            Object rememberedValue18 = composer.rememberedValue();
            if (changed18 || rememberedValue18 == Composer.Empty) {
                // removeClip is not given its own local. It is cast inline as the last callback
                // argument.
                rememberedValue18 = new FunctionReference(1, clipModel, TimelineEditorViewModel.class, "removeClip", "removeClip(Ljava/lang/String;)V", 0, 0, 8);
                composer.updateRememberedValue(rememberedValue18);
            }

            // The fields are copied to locals and passed ahead of the callbacks, with 0 as
            // TimelineContent's flags.
            TimelineHost timelineHost = this.timelineHost;
            long position = this.position;
            float zoom = this.zoom;
            boolean snapEnabled = this.snapEnabled;
            String str = this.clipName;
            Long l = this.trackId;
            TimelineContentKt.TimelineContent(timelineHost, position, zoom, snapEnabled, str, l, seekTo, selectClip, beginEdit, moveClipAbsolute, moveClipToTrack, commitEdit, cancelEdit, trimClipStartAbsolute, trimClipEndAbsolute, toggleTrackMute, toggleTrackLock, addTrack, removeTrack, snapPosition, clearSnapIndicator, splitClipAtPlayhead, duplicateClip, (Function1) (KFunction) rememberedValue18, composer, 0);
        } else {
            // A skipped pass leaves the remembered callbacks and the emitted content as they were.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
