/*
 * Builds small timelines in an EditorSession, exports them through MediaProber with the same JSON
 * the session store exports, and checks the output with ffmpeg and ffprobe. One test checks
 * duration and streams for a sped-up clip. The other samples single pixels at chosen times to see
 * gaps, layer order, opacity and a mask in the rendered video.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The native export draws the timeline as the document holds it: gaps, track layers, opacity, masks. */
public class ExportLayersTest {
    @ClassRule
    public static final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A 3-second 64x48 clip of one solid colour, made by ffmpeg's lavfi colour source.
     */
    static File solid(String colour) throws Exception {
        File f = new File(tmp.getRoot(), colour + ".mp4");
        MediaProberTest.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=" + colour + ":s=64x48:d=3", "-pix_fmt",
                "yuv420p", f.getPath());
        return f;
    }

    static Clip clip(String id, long start, long duration, File f, float opacity, List<RustMaskEffect> masks) {
        return new Clip(id, start, duration, 0L, duration, 1f, new VideoStreamSpec(f.getPath(), 64, 48, 25.0, List.of()), 1f, opacity,
                List.of(), masks, null, null);
    }

    /** Red and green of the output's pixel at (x, 24) at t seconds, as ffmpeg reads the frame. */
    static int[] pixel(File f, double t, int x) throws Exception {
        // Seeks to t, converts the frame to rgb24 and crops it to the one pixel at (x, 24), so
        // stdout holds exactly its three bytes.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(t), "-i", f.getPath(), "-frames:v", "1", "-vf",
                "format=rgb24,crop=1:1:" + x + ":24", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] b = p.getInputStream().readAllBytes();
        // The mask turns Java's signed bytes into 0 to 255.
        return new int[]{b[0] & 255, b[1] & 255};
    }

    /** Exports the session's document to out through MediaProber, as the export job does; the output's duration. */
    static double export(EditorSession session, File out) throws Exception {
        String json = session.store.getSession().exportJson();
        // runBlocking on the IO dispatcher waits for the suspending export, and the status text is
        // the failure message if it did not finish.
        ExportProgress done = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new MediaProber().export(json, out.getPath(), cont));
        assertTrue(done.status, done.finished);
        return Double.parseDouble(MediaProberTest.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "default=nw=1:nk=1", out.getPath()));
    }

    @Test
    public void aVideoClipsOwnSoundIsExportedAtItsSpeed() throws Exception {
        File video = MediaProberTest.makeVideo(tmp.getRoot(), "sound.mp4", "64x48", 2), out = new File(tmp.getRoot(), "sound-out.mp4");
        EditorSession session = new EditorSession(new SessionStore());
        session.create("Sound");
        session.dispatch(TrackBuilder.addTrackCommand(RustTrackKind.Video, "Video 1"));
        String track = ((Project) session.documentFlow.getValue()).timeline.tracks.get(0).id;
        session.dispatch(session.commandBuilder.addClip(clip("v", 0L, 2_000_000L, video, 1f, List.of()), track));
        // At speed 2, the 2,000,000 µs clip plays its source in half the time, so the export lasts
        // about 1 second and still carries an audio stream.
        session.dispatch(TrackBuilder.buildCommand("SetClipSpeed", new SetSpeedCommand(session.commandBuilder, "v", 2f)));
        assertEquals(1.0, export(session, out), 0.1);
        assertEquals("video\naudio", MediaProberTest.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of",
                "default=nw=1:nk=1", out.getPath()));
    }

    @Test
    public void gapLayerOpacityAndMaskShowInTheExport() throws Exception {
        File grey = solid("gray"), red = solid("red"), out = new File(tmp.getRoot(), "out.mp4");
        EditorSession session = new EditorSession(new SessionStore());
        session.create("Layers");
        session.dispatch(TrackBuilder.addTrackCommand(RustTrackKind.Video, "Video 1"));
        session.dispatch(TrackBuilder.addTrackCommand(RustTrackKind.Video, "Video 2"));
        List<Track> tracks = ((Project) session.documentFlow.getValue()).timeline.tracks;
        RustMaskEffect leftHalf = new RustMaskEffect(new RectMask(0f, 0f, 0.5f, 1f), 0f, false, true, RustMaskOperation.Add,
                RustMaskComposition.Normal);
        // Track 0 holds grey from 0 to 1 s and grey at opacity 0.5 from 2 to 3 s. Track 1 holds
        // red from 0.5 to 2.5 s, masked to its left half, x below 32 of 64. Grey reads as green
        // 128.
        session.dispatch(session.commandBuilder.addClip(clip("a", 0L, 1_000_000L, grey, 1f, List.of()), tracks.get(0).id));
        session.dispatch(session.commandBuilder.addClip(clip("b", 2_000_000L, 1_000_000L, grey, 0.5f, List.of()), tracks.get(0).id));
        session.dispatch(session.commandBuilder.addClip(clip("c", 500_000L, 2_000_000L, red, 1f, List.of(leftHalf)), tracks.get(1).id));
        assertEquals(3.0, export(session, out), 0.1);
        assertEquals(128, pixel(out, 0.25, 56)[1], 8);
        // The gap is black where the mask hides the upper track's clip, which is drawn over it elsewhere.
        assertEquals(0, pixel(out, 1.5, 56)[1], 8);
        // At 1.5 s, x = 8 lies inside the mask, so the upper track's red shows there.
        int[] layer = pixel(out, 1.5, 8);
        assertTrue(layer[0] + "," + layer[1], layer[0] > 200 && layer[1] < 40);
        // At 2.75 s the red clip has ended, and the half-opacity grey over black gives green near
        // 64.
        assertEquals(64, pixel(out, 2.75, 56)[1], 8);
    }
}
