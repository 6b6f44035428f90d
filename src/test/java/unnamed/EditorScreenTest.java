package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solbetor.miniter.MainActivity;

/** The editor screen as MainActivity shows it, on a generated video opened through the view model. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
    @ClassRule public static final TemporaryFolder tmp = new TemporaryFolder();
    static File video;
    MainActivity activity;
    ComposeHost host;

    @BeforeClass
    public static void media() throws Exception {
        video = MediaProberTest.makeVideo(tmp.getRoot(), "clip.mp4", "320x240", 2);
    }

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.of(activity);
        await(activity.viewModel.openMedia(video.getPath(), "clip", null));
    }

    static void await(Job job) throws InterruptedException {
        while (!job.isCompleted()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Timeline timeline() {
        return ((Project) activity.viewModel.editorBridge.documentFlow.getValue()).timeline;
    }

    @Test
    public void showsTheTitleTheTracksAndTheClip() {
        assertEquals("Text", host.find("Miniter").kind);
        assertEquals("Track", host.find("Video 1").kind);
        assertEquals("Track", host.find("Audio 1").kind);
        ComposeNode clip = host.find("clip.mp4");
        assertEquals("Clip", clip.kind);
        assertEquals("0+2000ms", clip.value);
        ComposeNode ruler = host.find("Timeline").children.get(0);
        assertTrue(ruler.drawing.calls.contains("drawText[1.0s, 1003.0, 2.0, #FFFFFFFF]"));
        activity.viewModel.showError("Nothing to export");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Text", host.find("Nothing to export").kind);
    }

    @Test
    public void undoAfterAnEditRestoresTheDocument() {
        Timeline before = timeline();
        host.click("Remove Audio 1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, timeline().tracks.size());
        host.click("Undo");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, timeline());
        assertEquals("Track", host.find("Audio 1").kind);
    }

    @Test
    public void theClipSheetSplitsTheClipAtThePlayhead() {
        host.click("clip.mp4");
        activity.viewModel.setPlayhead(500);
        shadowOf(Looper.getMainLooper()).idle();
        host.click("Split");
        shadowOf(Looper.getMainLooper()).idle();
        Track track = timeline().tracks.get(0);
        assertEquals(2, track.clips.size());
        assertEquals(500_000L, track.clips.get(1).start);
    }

    @Test
    public void theSelectedClipsKeyframeToggleAndMaskControlsReachTheSession() {
        host.click("clip.mp4");
        String id = timeline().tracks.get(0).clips.get(0).id;
        new ClipEditAction(activity.viewModel, 14).invoke(id, new RustMaskEffect(new RectMask(0.1F, 0.1F, 0.9F, 0.9F), 0.05F, false, true,
                RustMaskOperation.Add, RustMaskComposition.Normal));
        shadowOf(Looper.getMainLooper()).idle();
        host.click("Toggle keyframe");
        host.click("Subtract");
        shadowOf(Looper.getMainLooper()).idle();
        Clip clip = timeline().tracks.get(0).clips.get(0);
        assertEquals(1, clip.keyframes.size());
        assertEquals("[drawPath[M 5.0,50.0 L 10.0,55.0 L 5.0,60.0 L 0.0,55.0 Z, #FF9E9E9E]]", host.find("Timeline").children.get(1).drawing.calls.toString());
        assertEquals(RustMaskOperation.Subtract, clip.masks.get(0).operation);
    }

    @Test
    public void playMovesThePlayhead() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        host.click("Play");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        long playhead = activity.viewModel.uiState.getValue().playheadMs;
        assertTrue("playhead " + playhead, playhead >= 800 && playhead <= 1200);
        host.find("Timeline").children.get(0).onChange.invoke(1500L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        playhead = activity.viewModel.uiState.getValue().playheadMs;
        assertTrue("playhead after the seek " + playhead, playhead >= 1500);
        host.click("Pause");
        assertEquals(false, activity.player.isPlaying());
    }

    @Test
    public void anExportStartedFromThePanelShowsProgressAndEndsWithAFile() throws Exception {
        host.click("Export");
        assertTrue(host.print().contains("TextField value=Choose save location\u2026"));
        host.click("Choose location");
        host.click("Mkv");
        host.click("Start export");
        boolean progressShown = false;
        for (int i = 0; i < 3000 && !activity.viewModel.exportProgress.getValue().finished; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            progressShown |= host.root().find("Cancel") != null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progressShown);
        File out = new File(activity.viewModel.exportProgress.getValue().outputPath);
        assertTrue(out.getPath(), out.getPath().endsWith(".mkv") && out.length() > 0);
        assertEquals(320, new MediaProber().probe(out.getPath()).getWidth());
        assertEquals("Button", host.find("Start export").kind);
    }

    private static PointerInputChange pointer(float px, float py, float x, float y, boolean pressed, boolean wasPressed) {
        return new PointerInputChange(Offsets.INSTANCE.of(x, y), pressed, Offsets.INSTANCE.of(px, py), wasPressed);
    }

    @Test
    public void aPinchOnThePreviewDoublesTheZoom() {
        PointerScope preview = (PointerScope) host.find("Play").parent.pointerInput;
        preview.send(new PointerEvent(Arrays.asList(pointer(100, 100, 100, 100, true, false), pointer(200, 100, 200, 100, true, false))));
        preview.send(new PointerEvent(Arrays.asList(pointer(100, 100, 50, 100, true, true), pointer(200, 100, 250, 100, true, true))));
        preview.send(new PointerEvent(Arrays.asList(pointer(50, 100, 50, 100, false, true), pointer(250, 100, 250, 100, false, true))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, activity.viewModel.uiState.getValue().zoom, 0f);
    }
}
