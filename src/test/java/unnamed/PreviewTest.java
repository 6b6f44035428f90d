/*
 * Drives MainActivity's preview under Robolectric on a freshly opened two-second clip: the
 * transport bar's slider and Back 5s button, and the frame shown at the playhead. open waits
 * through frameAfter until the first frame is composed, and a test then changes something and
 * calls frameAfter again with the previous value to wait for a new frame. Frames are compared by
 * the colour at the end of their value text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solbetor.miniter.MainActivity;

/** The preview of MainActivity's screen: its transport bar and the frame at the playhead. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * One folder for the class; open remakes the same clip in it before each test.
     */
    @ClassRule public static final TemporaryFolder tmp = new TemporaryFolder();
    MainActivity activity;
    ComposeHost host;

    @Before
    public void open() throws Exception {
        File video = MediaProberTest.makeVideo(tmp.getRoot(), "clip.mp4", "320x240", 2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.of(activity);
        activity.viewModel.openMedia(video.getPath(), "clip", null);
        frameAfter(null);
    }

    /** The frame's node once its value is other than before. */
    private String frameAfter(String before) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            ComposeNode frame = host.root().find("Play") == null ? null : host.find("Play").parent.children.get(0);
            if (frame != null && frame.kind.equals("Frame") && !frame.value.equals(before)) {
                return (String) frame.value;
            }
        }
        throw new AssertionError(host.print());
    }

    @Test
    public void theBarSeeksThePlayheadAndThePlayer() {
        // The slider is the fifth child of the End label's grandparent.
        ComposeNode slider = host.find("End").parent.parent.children.get(4);
        slider.change(1500L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500L, activity.viewModel.uiState.getValue().playheadMs);
        assertEquals(1500L, activity.player.player.getCurrentPosition());
        host.click("Back 5s");
        // Going back 5 s from 1500 ms stops at 0 in both the UI state and the player.
        assertEquals(0L, activity.viewModel.uiState.getValue().playheadMs);
        assertEquals(0L, activity.player.player.getCurrentPosition());
    }

    private static int brightness(String frame) {
        // The last six hex digits are read as red, green and blue, and their sum, from 0 to 765,
        // serves as brightness.
        int rgb = Integer.parseInt(frame.substring(frame.length() - 6), 16);
        return (rgb >> 16) + (rgb >> 8 & 0xff) + (rgb & 0xff);
    }

    @Test
    public void aBrightnessFilterBrightensTheFrame() throws Exception {
        String plain = frameAfter(null);
        // The frame text starts with its size and a colour whose first byte is FF.
        assertTrue(plain, plain.startsWith("320x240 mean #FF"));
        String clipId = ((Project) activity.viewModel.editorBridge.documentFlow.getValue()).timeline.tracks.get(0).clips.get(0).id;
        new ClipEditAction(activity.viewModel, 20).invoke(clipId, new BrightnessFilter(0.5f));
        String bright = frameAfter(plain);
        assertTrue(plain + " -> " + bright, brightness(bright) > brightness(plain));
    }
}
