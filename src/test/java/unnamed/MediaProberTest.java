/*
 * Drives the native probe, thumbnail, subtitle and export calls on real media that ffmpeg
 * generates once per class into a temporary folder. media builds a two-second 320x240 clip with a
 * 440 Hz mono tone, which every test reads. The export test also builds a project document through
 * an EditorSession and checks the written file with ffprobe. ffmpeg and ffprobe must be on the
 * path, because run fails the test on any non-zero exit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The native media calls through MediaProber, on media made with ffmpeg's lavfi sources. */
public class MediaProberTest {
    @ClassRule
    public static final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Shared by all tests and set once in media before any test runs.
     */
    static File video;
    final MediaProber prober = new MediaProber();

    /** Runs a command and returns its standard output. */
    static String run(String... command) throws Exception {
        // Standard error is discarded, so only stdout is returned and an unread error pipe cannot
        // fill up.
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is read fully before waitFor, so the child process is not left blocked on a
        // full stdout pipe.
        assertEquals(0, p.waitFor());
        return out.trim();
    }

    /** A video of testsrc with a sine tone: size WxH, seconds long. */
    static File makeVideo(File dir, String name, String size, int seconds) throws Exception {
        File f = new File(dir, name);
        // testsrc draws 25 frames per second and sine gives a single-channel tone. -shortest stops
        // at the shorter input so both streams end together, and both are encoded as H.264 and AAC
        // in an MP4.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:v", "libx264", "-preset", "ultrafast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", f.getPath());
        return f;
    }

    @BeforeClass
    public static void media() throws Exception {
        video = makeVideo(tmp.getRoot(), "clip.mp4", "320x240", 2);
    }

    @Test
    public void probeReadsSizeDurationAndStreams() {
        MediaInfo info = prober.probe(video.getPath());
        assertTrue(info.getHasVideo());
        assertTrue(info.getHasAudio());
        assertEquals(320, info.getWidth());
        assertEquals(240, info.getHeight());
        // Duration is checked only to within 100 ms, since the encoded streams need not end at
        // exactly two seconds.
        assertEquals(25.0, info.getFrameRate(), 0.01);
        assertEquals(2000, info.getDurationMs(), 100);
        // The sine source is mono, so the file has one channel.
        assertEquals(1, info.getChannels());
        assertEquals(ProbeSuccess.INSTANCE, prober.verifyVideo(video.getPath(), false));
    }

    @Test
    public void missingFileRaisesTheTypedMediaError() {
        String missing = new File(tmp.getRoot(), "missing.mp4").getPath();
        try {
            prober.probe(missing);
            fail();
        } catch (MessageException e) {
            // A missing file surfaces from probe as a MessageException of kind 0, while
            // verifyVideo reports the same case as a ProbeFailure value instead of throwing.
            assertEquals(0, e.kind);
        }
        assertTrue(prober.verifyVideo(missing, false) instanceof ProbeFailure);
    }

    @Test
    public void thumbnailAndStripAreRgbaFrames() {
        RustImage frame = prober.thumbnail(video.getPath(), 1_000_000L, true);
        assertEquals(320, frame.width);
        assertEquals(240, frame.height);
        // Frames are RGBA at four bytes per pixel: 320 × 240 × 4 = 307200 bytes.
        assertEquals(320 * 240 * 4, frame.pixels.length);
        assertEquals(1_000_000L, frame.timestampUs);
        List<RustImage> strip = prober.thumbnails(video.getPath(), 80, 3, false);
        assertEquals(3, strip.size());
        assertEquals(80, strip.get(0).width);
        // Strip frames are scaled to the requested width of 80, with the height following the
        // source, so each holds 80 × height × 4 bytes.
        assertEquals(80 * strip.get(0).height * 4, strip.get(2).pixels.length);
    }

    @Test
    public void subtitleTextInsideAndOutsideACue() {
        String srt = "1\n00:00:01,000 --> 00:00:02,500\nHello there\n\n2\n00:00:04,000 --> 00:00:05,000\nBye\n";
        // The clip starts at 10 s on the timeline with its subtitles from source time 0. Cue 1
        // (1.0–2.5 s) therefore shows at 11–12.5 s and cue 2 (4–5 s) at 14–15 s.
        Clip clip = new Clip("s1", 10_000_000L, 60_000_000L, 0L, 60_000_000L, 1f, new SubtitleContent(srt, null), 1f, 1f,
                List.of(), List.of(), null, null);
        Track track = new Track("t1", RustTrackKind.Subtitle, "Subtitles", false, false, List.of(clip), List.of());
        String json = new EditorSession(new SessionStore()).jsonCodec.encodeToString(Project.Companion.serializer(),
                new Project(new ProjectMetadata(), new Timeline(List.of(track)), new ExportProfile()));
        assertEquals("Hello there", prober.subtitleTextAt(json, 11_500_000L));
        assertEquals("Bye", prober.subtitleTextAt(json, 14_200_000L));
        // 13 s falls between the two cues and 2 s falls before the clip, so both give null.
        assertNull(prober.subtitleTextAt(json, 13_000_000L));
        assertNull(prober.subtitleTextAt(json, 2_000_000L));
    }

    /** The native document of one clip of the whole file on a video track, exported at Sd480. */
    static String project(EditorSession session, File media, long durationUs) {
        // The session must exist before any command is dispatched, and the new track's id is read
        // back from the document because addClip needs it.
        session.create("Export");
        session.dispatch(TrackBuilder.addTrackCommand(RustTrackKind.Video, "Video 1"));
        String trackId = ((Project) session.documentFlow.getValue()).timeline.tracks.get(0).id;
        Clip clip = new Clip("c1", 0L, durationUs, 0L, durationUs, 1f, new VideoStreamSpec(media.getPath(), 0, 0, 25.0, List.of()),
                1f, 1f, List.of(), List.of(), null, null);
        session.dispatch(session.commandBuilder.addClip(clip, trackId));
        ExportProfile profile = new ExportProfile(RustExportFormat.Mp4, Sd480Resolution.INSTANCE, 25.0, 80f, RustSubtitleMode.None, false);
        // The profile is sent as a JSON command encoded with the session's own codec, inside the
        // builder lambda that buildCommand fills.
        session.dispatch(TrackBuilder.buildCommand("SetExportProfile", (Function1<JsonObjectBuilder, Unit>) b -> {
            b.put("profile", session.jsonCodec.encodeToJsonElement(ExportProfile.Companion.serializer(), profile));
            return Unit.INSTANCE;
        }));
        return session.store.getSession().exportJson();
    }

    @Test
    public void exportWritesAFileOfTheProjectDuration() throws Exception {
        File out = new File(tmp.getRoot(), "out.mp4");
        String json = project(new EditorSession(new SessionStore()), video, 1_500_000L);
        // export is a suspend function, run here to completion on the IO dispatcher through
        // runBlocking.
        ExportProgress done = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> prober.export(json, out.getPath(), cont));
        assertTrue(done.status, done.finished);
        assertEquals(1f, prober.progress.getValue().progress, 0f);
        // The clip covers 1.5 s of the 2 s source, so the output must last 1.5 s, within 0.15 s.
        assertEquals(1.5, Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "default=nw=1:nk=1", out.getPath())), 0.15);
        // The Sd480 profile gives a frame of 854 by 480.
        assertEquals("854,480", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", out.getPath()));
        assertNotNull(prober.previewFrame());
        assertFalse(prober.wasHardwareAccelerated());
    }
}
