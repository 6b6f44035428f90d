/*
 * Drives an EditorSession end to end. Each test calls create, builds JSON command strings through
 * TrackBuilder and the session's commandBuilder, sends them with dispatch, and reads the result
 * back from documentFlow as a Project. Undo and redo hand back the restored Project. The store's
 * exportJson output feeds loadFromJson. Failures surface as MessageException with a numeric kind,
 * or as IllegalStateException when there is no session or the handle is closed. The last tests
 * cover the native handle's close, its cleanup Runnable and the PhantomCleaner fallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.solbetor.miniter.ffi.EditorHandle;

/** The editor session over the native core: documents, edit commands, undo/redo, errors and the handle's life. */
public class EditorSessionTest {
    /**
     * JUnit creates this one folder before the first test and deletes it after the last, so media
     * written by one test stays on disk for the rest of the class.
     */
    @ClassRule
    public static final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit builds a new test instance per method, so each test gets its own session with no
     * document; withoutASessionEditsRaise depends on never calling create.
     */
    final EditorSession session = new EditorSession(new SessionStore());

    /**
     * The cast takes the latest value of documentFlow as a Project, so callers must have called
     * create first.
     */
    Project doc() {
        return (Project) session.documentFlow.getValue();
    }

    List<Clip> clips(int track) {
        return doc().timeline.tracks.get(track).clips;
    }

    /**
     * Returns the id of the last track after the dispatch, so it assumes a new track is appended;
     * tests then index tracks 0, 1, 2 in creation order.
     */
    String addTrack(RustTrackKind kind, String name) {
        session.dispatch(TrackBuilder.addTrackCommand(kind, name));
        List<Track> tracks = doc().timeline.tracks;
        return tracks.get(tracks.size() - 1).id;
    }

    /**
     * Builds a clip that reads its source from 0 for the whole duration, with the scalar factors
     * at 1, both lists empty and the last two fields null, so each test sets only what it checks.
     */
    static Clip clip(String id, long start, long duration, ClipContent content) {
        return new Clip(id, start, duration, 0L, duration, 1f, content, 1f, 1f, List.of(), List.of(), null, null);
    }

    @Test
    public void sessionSplitsAClipUndoesAndRedoes() throws Exception {
        // A real probed file, so the clip's duration comes from the media and not from a literal.
        File video = MediaProberTest.makeVideo(tmp.getRoot(), "v.mp4", "160x120", 2);
        MediaInfo info = new MediaProber().probe(video.getPath());
        session.create("Untitled");
        String trackId = addTrack(RustTrackKind.Video, "Video 1");
        // The prober reports milliseconds while the timeline counts microseconds, so a 2000 ms
        // probe becomes 2,000,000 µs.
        long durationUs = info.getDurationMs() * 1000L;
        VideoStreamSpec spec = new VideoStreamSpec(video.getPath(), info.getWidth(), info.getHeight(), info.getFrameRate(), List.of());
        session.dispatch(session.commandBuilder.addClip(clip("c1", 0L, durationUs, spec), trackId));
        // Splitting c1 at 1,000,000 µs leaves c1 as the first second and creates c2 at timeline
        // and source position 1,000,000. The total duration stays the original length.
        session.dispatch(TrackBuilder.buildCommand("SplitClip", new SplitClipPayload(session.commandBuilder, "c1", 1_000_000L, "c2")));
        assertEquals(2, clips(0).size());
        Clip right = clips(0).get(1);
        assertEquals("c2", right.id);
        assertEquals(1_000_000L, right.start);
        assertEquals(1_000_000L, right.sourceStart);
        assertEquals(1_000_000L, clips(0).get(0).duration);
        assertEquals(durationUs, session.getDurationUs());
        // One undo restores the single full-length clip. Redo reapplies the split with the same
        // ids, and the document name survives both steps.
        session.undo();
        assertEquals(1, clips(0).size());
        assertEquals(durationUs, clips(0).get(0).duration);
        session.redo();
        assertEquals(List.of("c1", "c2"), List.of(clips(0).get(0).id, clips(0).get(1).id));
        assertEquals("Untitled", doc().metadata.name);
    }

    @Test
    public void batchIsOneUndoStepAndAProjectRoundTrips() {
        session.create("Batch");
        String v = addTrack(RustTrackKind.Video, "Video 1");
        String a = addTrack(RustTrackKind.Audio, "Audio 1");
        List<String> ops = List.of(session.commandBuilder.addClip(clip("v1", 0L, 500_000L, new VideoStreamSpec("x.mp4", 2, 2, 30.0, List.of())), v),
                session.commandBuilder.addClip(clip("a1", 0L, 700_000L, new AudioStreamSpec(48_000, 2, "x.mp4")), a));
        // Both addClip commands go out as a single batch command. The session duration is 700,000
        // µs, the end of the longer audio clip, and one undo must clear both tracks.
        session.dispatch(session.commandBuilder.batch("Batch", (Function0<List<String>>) () -> ops));
        assertEquals(700_000L, session.getDurationUs());
        Project withClips = doc();
        session.undo();
        assertTrue(clips(0).isEmpty() && clips(1).isEmpty());
        // Redo returns the document as it was before the undo. Exporting the live session's JSON
        // and loading it back must give an equal Project.
        assertEquals(withClips, session.redo());
        assertEquals(withClips, session.loadFromJson(session.store.getSession().exportJson()));
    }

    @Test
    public void badCommandsRaiseTheTypedErrorAndKeepTheDocument() {
        session.create("Errors");
        Project before = doc();
        // Each bad input must throw and leave the document untouched. An unknown command and
        // malformed JSON both give kind 2, and a command naming a missing clip ("nope") gives kind
        // 3. refreshState then must still equal the document from before.
        try {
            session.dispatch("{\"Bogus\":{}}");
            fail();
        } catch (MessageException e) {
            assertEquals(2, e.kind);
            assertTrue(e.getMessage(), e.getMessage().contains("Bogus"));
        }
        try {
            session.dispatch(TrackBuilder.buildCommand("SetClipSpeed", new SetSpeedCommand(session.commandBuilder, "nope", 2f)));
            fail();
        } catch (MessageException e) {
            assertEquals(3, e.kind);
        }
        try {
            session.loadFromJson("{not json");
            fail();
        } catch (MessageException e) {
            assertEquals(2, e.kind);
        }
        assertEquals(before, session.refreshState());
    }

    @Test
    public void withoutASessionEditsRaise() {
        // Before create, dispatch throws, while undo and redo return null and the duration reads 0
        // instead of throwing.
        try {
            session.dispatch(TrackBuilder.addTrackCommand(RustTrackKind.Video, "Video 1"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("No active Rust session", e.getMessage());
        }
        assertNull(session.undo());
        assertNull(session.redo());
        assertEquals(0L, session.getDurationUs());
    }

    /**
     * The payload lambda fills the command's JSON body; buildCommand wraps it under the command
     * name.
     */
    void send(String name, Function1<JsonObjectBuilder, Object> payload) {
        session.dispatch(TrackBuilder.buildCommand(name, payload));
    }

    @Test
    public void editCommandsChangeTheDocument() {
        // A long chain of commands, checked together at the end. Masks: add a rectangle and an
        // ellipse, update index 0, disable index 1, then remove index 0, which leaves only the
        // disabled ellipse. Video filters: add brightness and grayscale, replace index 0 with a
        // transform, disable index 1, then move 0 to 1. That ends as disabled grayscale followed
        // by the enabled transform.
        session.create("Edits");
        TrackBuilder tb = session.commandBuilder;
        String v = addTrack(RustTrackKind.Video, "Video 1");
        String other = addTrack(RustTrackKind.Video, "Video 2");
        String s = addTrack(RustTrackKind.Subtitle, "Subtitles");
        session.dispatch(tb.addClip(clip("c", 0L, 2_000_000L, new VideoStreamSpec("x.mp4", 2, 2, 30.0, List.of())), v));
        session.dispatch(tb.addClip(clip("s", 0L, 1_000_000L, new SubtitleContent("", null)), s));
        send("SetClipSpeed", new SetSpeedCommand(tb, "c", 2f));
        send("SetClipVolume", new ClipFloatCommand(tb, "c", 0.5f, 0));
        send("SetClipOpacity", new ClipFloatCommand(tb, "c", 0.25f, 1));
        send("SetTransitionIn", new TransitionCommand(tb, "c", new RustTransitionSnapshot(RustTransitionKind.Wipe, 300_000L), 0));
        // The out transition is first set to a default snapshot and then cleared with null, so the
        // final check expects no out transition.
        send("SetTransitionOut", new TransitionCommand(tb, "c", new RustTransitionSnapshot(), 1));
        send("SetTransitionOut", new TransitionCommand(tb, "c", null, 1));
        send("AddKeyframe", b -> put(b, "clip_id", "c", "keyframe", TrackBuilder.keyframeToJson(new RustKeyframe(500L, "opacity", 0f, RustEasing.EaseIn))));
        // The keyframe updated to 600,000 µs is expected at 200,000 after the start trim, which
        // moves it 400,000 earlier.
        send("UpdateKeyframe", new ClipUpdateAction(tb, "c", 0, new RustKeyframe(600_000L, "opacity", 0.5f, RustEasing.Hold), 3));
        RustMaskEffect rect = new RustMaskEffect(new RectMask(0.1f, 0.1f, 0.9f, 0.9f), 0f, false, true, RustMaskOperation.Add, RustMaskComposition.Normal);
        send("AddMask", new ClipValueCommand(tb, "c", rect, 23));
        send("AddMask", new ClipValueCommand(tb, "c", new RustMaskEffect(new EllipseMask(0.5f, 0.5f, 0.3f, 0.3f), 0f, false, true,
                RustMaskOperation.Subtract, RustMaskComposition.Screen), 23));
        send("UpdateMask", new ClipUpdateAction(tb, "c", 0, new RustMaskEffect(rect.shape, 0.2f, true, true, RustMaskOperation.Add, RustMaskComposition.Multiply), 5));
        send("SetMaskEnabled", new EnabledToggleAction(tb, "c", 1, false, 1));
        send("RemoveMask", new IndexedClipCommand(tb, "c", 0, 1));
        send("AddVideoFilter", new ClipValueCommand(tb, "c", new BrightnessFilter(0.2f), 20));
        send("AddVideoFilter", new ClipValueCommand(tb, "c", Grayscale.INSTANCE, 20));
        send("UpdateVideoFilter", new ClipUpdateAction(tb, "c", 0, new FilterLayer(new TransformFilter(2f, 0.1f, 0f, 90f), true), 4));
        send("SetVideoFilterEnabled", new EnabledToggleAction(tb, "c", 1, false, 0));
        send("MoveVideoFilter", new MoveFilterAction(tb, "c", 0, 1));
        // Audio filters go on the track, so the track id v takes the clip id's place. After adding
        // Normalize and a fade-in and removing index 0, only the fade-in remains.
        send("AddAudioFilter", new ClipValueCommand(tb, v, Normalize.INSTANCE, 24));
        send("AddAudioFilter", new ClipValueCommand(tb, v, new AudioFadeIn(250_000L), 24));
        send("RemoveAudioFilter", new IndexedClipCommand(tb, v, 0, 2));
        send("SetSubtitleFont", new ClipValueCommand(tb, "s", "Serif", 22));
        send("UpdateTextContent", b -> put(b, "clip_id", "s", "text", JsonElementKt.JsonPrimitive("1\n00:00:00,000 --> 00:00:01,000\nHi\n")));
        send("TrimClipStart", new TrimStartCommand(tb, "c", 400_000L, 800_000L));
        // Moving c to the second video track leaves track 0 empty and makes c the first clip of
        // track 1.
        send("MoveClip", new MoveClipCommand(tb, "c", other, 3_000_000L));
        send("TrimClipEnd", b -> put(b, "clip_id", "c", "new_duration", JsonElementKt.JsonPrimitive(1_000_000L)));
        // The duplicate d lands on the same track at 5,000,000 µs and keeps c's source start of
        // 800,000.
        send("DuplicateClip", b -> {
            put(b, "source_clip_id", "c", "new_clip_id", JsonElementKt.JsonPrimitive("d"));
            return put(b, "target_track_id", other, "target_start", JsonElementKt.JsonPrimitive(5_000_000L));
        });

        Clip c = clips(1).get(0);
        assertTrue(clips(0).isEmpty());
        assertEquals(List.of(2f, 0.5f, 0.25f), List.of(c.speed, c.volume, c.opacity));
        assertEquals(new RustTransitionSnapshot(RustTransitionKind.Wipe, 300_000L), c.transitionIn);
        assertNull(c.transitionOut);
        assertEquals(List.of(new RustKeyframe(200_000L, "opacity", 0.5f, RustEasing.Hold)), c.keyframes);
        assertEquals(1, c.masks.size());
        assertFalse(c.masks.get(0).enabled);
        assertTrue(c.masks.get(0).shape instanceof EllipseMask);
        assertEquals(List.of(new FilterLayer(Grayscale.INSTANCE, false), new FilterLayer(new TransformFilter(2f, 0.1f, 0f, 90f), true)),
                ((VideoStreamSpec) c.content).filters);
        assertEquals(List.of(new AudioFadeIn(250_000L)), doc().timeline.tracks.get(0).audioFilters);
        assertEquals(new SubtitleContent("1\n00:00:00,000 --> 00:00:01,000\nHi\n", "Serif"), clips(2).get(0).content);
        assertEquals(List.of(3_000_000L, 1_000_000L, 800_000L), List.of(c.start, c.duration, c.sourceStart));
        assertEquals(List.of("d", 5_000_000L, 800_000L), List.of(clips(1).get(1).id, clips(1).get(1).start, clips(1).get(1).sourceStart));
    }

    /**
     * Writes the id field and one more field into the builder, and returns Unit so it fits as a
     * Kotlin Function1 result.
     */
    static Unit put(JsonObjectBuilder b, String idKey, String id, String key, kotlinx.serialization.json.JsonElement value) {
        b.put(idKey, JsonElementKt.JsonPrimitive(id));
        b.put(key, value);
        return Unit.INSTANCE;
    }

    @Test
    public void exportResolutionJson() {
        ExportResolutionSerializer s = ExportResolutionSerializer.INSTANCE;
        kotlinx.serialization.json.Json json = session.jsonCodec;
        assertEquals("\"Hd720\"", json.encodeToString(s, Hd720Resolution.INSTANCE));
        assertEquals("{\"Custom\":{\"width\":1280,\"height\":720}}", json.encodeToString(s, new CustomSize(1280, 720)));
        assertEquals(new CustomSize(1280, 720), json.decodeFromString(s, "{\"Custom\":{\"width\":1280,\"height\":720}}"));
        assertEquals(new CustomSize(640, 360), json.decodeFromString(s, "{\"type\":\"Custom\",\"width\":640,\"height\":360}"));
        assertEquals(Uhd4kResolution.INSTANCE, json.decodeFromString(s, "{\"type\":\"Uhd4k\"}"));
        try {
            json.decodeFromString(s, "\"Hd4k\"");
            fail();
        } catch (SerializationException e) {
            assertEquals("Unknown export resolution: Hd4k", e.getMessage());
        }
    }

    @Test
    public void aClosedHandleIsFreedOnceAndRefusesCalls() {
        session.create("Handle");
        EditorHandle handle = (EditorHandle) session.store.getSession().handle;
        handle.close();
        handle.close();
        assertEquals(0L, handle.refCount.get());
        try {
            session.getDurationUs();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("EditorHandle object has already been destroyed", e.getMessage());
        }
        try {
            new EditorHandle(0L).uniffiCloneHandle();
            fail();
        } catch (NullHandleException e) {
            assertEquals("uniffiCloneHandle() called on NoHandle object", e.getMessage());
        }
    }

    /** The fallback cleaner runs a task once: when cleaned, or when its object is gone. */
    @Test
    public void phantomCleanerRunsEachTaskOnce() throws Exception {
        PhantomCleaner cleaner = new PhantomCleaner();
        java.util.concurrent.atomic.AtomicInteger runs = new java.util.concurrent.atomic.AtomicInteger();
        // Holding the reader in a local keeps it reachable, so only the explicit clean can run the
        // first task.
        AutoCloseable kept = new java.io.StringReader("");
        PhantomCleanable cleanable = cleaner.register(kept, runs::incrementAndGet);
        cleanable.clean();
        cleanable.clean();
        assertEquals(1, runs.get());
        // This reader is never stored, so it becomes unreachable and only the garbage collector
        // can trigger the second run. The loop allows about 100 × 20 ms for that, and afterwards
        // the cleaner's list head is empty again.
        cleaner.register(new java.io.StringReader(""), runs::incrementAndGet);
        for (int i = 0; i < 100 && runs.get() < 2; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertEquals(2, runs.get());
        assertNull(cleaner.head);
    }

    /** In a class loader where the native library cannot load, a zero handle's cleanup still runs: it makes no native call. */
    @Test
    public void aZeroHandleCleanupMakesNoNativeCall() throws Exception {
        // These four code sources, with the platform loader as parent, give a fresh copy of
        // EditorHandleCleanup. Its native binding is resolved anew under the library override
        // below.
        URL[] urls = {EditorHandleCleanup.class.getProtectionDomain().getCodeSource().getLocation(),
                Function0.class.getProtectionDomain().getCodeSource().getLocation(),
                com.sun.jna.Native.class.getProtectionDomain().getCodeSource().getLocation(),
                Unit.class.getProtectionDomain().getCodeSource().getLocation()};
        // The override points the binding at a library that does not exist, so any native call
        // fails. The finally block clears it so later code in this JVM uses the normal library.
        String key = "uniffi.component.miniter_ffi.libraryOverride";
        System.setProperty(key, "no_such_library");
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
            Class<?> cleanup = loader.loadClass(EditorHandleCleanup.class.getName());
            ((Runnable) cleanup.getConstructor(long.class).newInstance(0L)).run();
            try {
                ((Runnable) cleanup.getConstructor(long.class).newInstance(5L)).run();
                fail();
            } catch (LinkageError e) {
                // The library is not there, so a non-zero handle's cleanup fails on its native call.
            }
        } finally {
            System.clearProperty(key);
        }
    }
}
