package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solbetor.miniter.MainActivity;

/** The clip sheet's edits, each from MainActivity's screen into the document. */
@RunWith(RobolectricTestRunner.class)
public class ClipSheetTest {
    @ClassRule public static final TemporaryFolder tmp = new TemporaryFolder();
    static File video;
    MainActivity activity;
    ComposeHost host;

    @BeforeClass
    public static void media() throws Exception {
        video = MediaProberTest.makeVideo(tmp.getRoot(), "clip.mp4", "160x120", 1);
    }

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.of(activity);
        EditorScreenTest.await(activity.viewModel.openMedia(video.getPath(), "clip", null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Track track(int index) {
        return ((Project) activity.viewModel.editorBridge.documentFlow.getValue()).timeline.tracks.get(index);
    }

    private Clip clip() {
        return track(0).clips.get(0);
    }

    private void click(ComposeNode node) {
        node.click();
        idle();
    }

    private void click(String text) {
        click(host.find(text));
    }

    /** Moves the slider of a LabeledSlider (its label over it) to value. */
    private void slide(ComposeNode label, float value) {
        label.parent.parent.children.get(1).change(value);
        idle();
    }

    private void selectClip() {
        click("clip.mp4");
    }

    @Test
    public void slidersSetSpeedVolumeAndOpacityAndUndoTakesThemBack() {
        selectClip();
        long duration = clip().duration;
        slide(host.find("Speed"), 2f);
        // The clip keeps its source span: twice as fast, half as long.
        assertEquals(duration / 2, clip().duration, 1);
        slide(host.find("Volume"), 0.5f);
        slide(host.find("Opacity"), 0.25f);
        assertEquals(2f, clip().speed, 0f);
        assertEquals(0.5f, clip().volume, 0f);
        assertEquals(0.25f, clip().opacity, 0f);
        assertEquals("25%", host.find("Opacity").parent.children.get(1).text);
        click("Undo");
        assertEquals(1f, clip().opacity, 0f);
        click("Undo");
        click("Undo");
        assertEquals(1f, clip().speed, 0f);
        assertEquals(duration, clip().duration);
    }

    @Test
    public void fadeChipsSetAndClearTheTransitions() {
        selectClip();
        click("Fade In");
        click("Fade Out");
        assertEquals(new RustTransitionSnapshot(), clip().transitionIn);
        assertEquals(new RustTransitionSnapshot(), clip().transitionOut);
        click("Fade In");
        assertNull(clip().transitionIn);
    }

    @Test
    public void keyframeToggleRowAndRemove() {
        selectClip();
        activity.viewModel.setPlayhead(500);
        idle();
        click("Toggle keyframe");
        assertEquals(500_000L, clip().keyframes.get(0).timeUs);
        slide(host.find("opacity"), 0.5f);
        assertEquals(0.5f, clip().keyframes.get(0).value, 0f);
        click("Remove keyframe");
        assertEquals(List.of(), clip().keyframes);
    }

    @Test
    public void maskMenuAddsAPresetWhoseRowAndEffectControlsEditIt() {
        selectClip();
        click("+ Add Mask");
        click("Ellipse Shape");
        assertNull(host.root().find("Ellipse Shape"));
        assertEquals(EllipseMask.class, clip().masks.get(0).shape.getClass());
        click("Subtract");
        assertEquals(RustMaskOperation.Subtract, clip().masks.get(0).operation);
        host.find("Ellipse").parent.children.get(1).change(false);
        idle();
        assertEquals(false, clip().masks.get(0).enabled);
        click("Remove mask");
        assertEquals(List.of(), clip().masks);
    }

    private List<FilterLayer> filters() {
        return ((VideoStreamSpec) clip().content).filters;
    }

    @Test
    public void videoFilterMenuAndRowsSwitchMoveTuneAndRemove() {
        selectClip();
        click("+ Add Filter");
        click("Brightness");
        click("+ Add Filter");
        click("Sepia");
        ComposeNode row = host.find("Brightness");
        slide(row.find("value"), 0.3f);
        row = host.find("Brightness");
        row.children.get(0).change(false);
        idle();
        assertEquals(new FilterLayer(new BrightnessFilter(0.3f), false), filters().get(0));
        click(host.find("Brightness").children.get(2));
        assertEquals(Sepia.INSTANCE, filters().get(0).filter);
        click(host.find("Sepia").find("Remove"));
        assertEquals(List.of(new FilterLayer(new BrightnessFilter(0.3f), false)), filters());
    }

    @Test
    public void audioFilterMenuAddsToTheClipsTrackAndItsRowRemoves() {
        selectClip();
        click("+ Add Audio Filter");
        click("Normalize");
        assertEquals(List.of(Normalize.INSTANCE), track(0).audioFilters);
        click("Remove");
        assertEquals(List.of(), track(0).audioFilters);
    }

    @Test
    public void theAddTrackChoiceAddsATextTrack() {
        List<ComposeNode> row = host.find("Timeline").children;
        click(row.get(row.size() - 1).children.get(0));
        click("Text");
        assertEquals(RustTrackKind.Text, track(2).kind);
        assertNull(host.root().find("Video"));
    }
}
