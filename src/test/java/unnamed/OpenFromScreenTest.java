/*
 * Drives MainActivity's real screen under Robolectric: clicks through ComposeHost, answers the
 * document pickers the activity starts, then waits for the view model to finish the work on other
 * threads. pick clicks the menu entry and feeds files back as a picker result, await polls a
 * condition while running the main looper, and state and project read the view model's current
 * values. Each test gets a fresh activity and temporary folder; savedProject writes a project
 * first so it can be opened later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.solbetor.miniter.MainActivity;

/** The More menu's entries on MainActivity's screen, their files handed back by the document picker. */
@RunWith(RobolectricTestRunner.class)
public class OpenFromScreenTest {
    /**
     * Not static, so every test gets its own empty folder.
     */
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();
    MainActivity activity;
    ComposeHost host;

    @Before
    public void start() {
        launch();
    }

    /**
     * Builds and sets up a new activity and wraps its composition; calling it again stands in for
     * restarting the app over the same files.
     */
    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.of(activity);
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about 10 s, so background threads can progress;
     * each round idles the main looper so work posted back to it runs. A final idle and assert
     * fail the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Clicks More, then the entry, and answers the picker it starts with files. */
    private Intent pick(String entry, File... files) {
        host.click("More");
        host.click(entry);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The first file always goes in the data, so at least one file is needed. With two or
        // more, the clip data also lists the first two, and any files after the second are not
        // passed.
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            result.setClipData(ClipData.newRawUri(null, Uri.fromFile(files[0])));
            result.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[1])));
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Returns the picker intent so the test can check its action and extras.
        return started.intent;
    }

    private ImportState state() {
        return activity.viewModel.uiState.getValue();
    }

    private Project project() {
        // The document flow's value is cast to Project; this fails if no project is loaded.
        return (Project) activity.viewModel.editorBridge.documentFlow.getValue();
    }

    /** A saved project with one video track, "Reel" at file. */
    private File savedProject() throws Exception {
        File file = tmp.newFile("reel.json");
        activity.viewModel.newProject("Reel");
        activity.viewModel.addTrack(RustTrackKind.Video, "Video 1");
        // Saving finishes on another thread, so the test waits until the file has content.
        activity.viewModel.save(file.getPath());
        await(() -> file.length() > 0);
        // Starting another project means that opening the saved file later is a visible change.
        activity.viewModel.newProject("Untitled");
        return file;
    }

    @Test
    public void openMediaPlacesTheMenuAtTheMoreButtonAndOpensThePickedFile() throws Exception {
        File video = MediaProberTest.makeVideo(tmp.getRoot(), "clip.mp4", "320x240", 1);
        host.click("More");
        ComposeNode popup = host.find("Open Media");
        // Climbs from the entry's text to the popup that contains it.
        while (!popup.kind.equals("Popup")) {
            popup = popup.parent;
        }
        // 112 dp wide, below the 48 dp button that ends 4 dp from the window's end (320 dp): 320 - 4 - 112 = 204
        assertEquals("offset=(204, 56)", popup.value);
        // Closes the menu so that pick's first click opens it again.
        host.click("More");

        Intent picker = pick("Open Media", video);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Waits for loading to end and the timeline to reach two tracks.
        await(() -> !state().isLoading && project().timeline.tracks.size() == 2);
        // The project takes the file's name without its extension.
        assertEquals("clip", project().metadata.name);
        assertEquals("Clip", host.find("clip.mp4").kind);
    }

    @Test
    public void openProjectLoadsThePickedFile() throws Exception {
        File file = savedProject();
        pick("Open Project", file);
        await(() -> file.getPath().equals(state().projectPath));
        assertEquals("Reel", project().metadata.name);
        assertEquals("Track", host.find("Video 1").kind);
    }

    @Test
    public void anEmptyProjectFileIsRefused() throws Exception {
        // The picked file has no content.
        pick("Open Project", tmp.newFile("empty.json"));
        await(() -> !state().isLoading);
        // One more idle lets the error text compose after loading ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Text", host.find("Selected project file is empty").kind);
        // A refused file leaves no project path set.
        assertEquals(null, state().projectPath);
    }

    @Test
    public void aRecentProjectLoadedAtStartOpensFromTheMenu() throws Exception {
        File file = savedProject();
        launch();
        // The recent projects list fills after start, so the test waits before opening the menu.
        await(() -> !activity.viewModel.recentProjects.getProjectsFlow().getValue().isEmpty());
        host.click("More");
        host.click("Reel");
        await(() -> file.getPath().equals(state().projectPath));
        assertEquals("Track", host.find("Video 1").kind);
    }

    @Test
    public void importSubtitlesAddsEachPickedFileAtThePlayhead() throws Exception {
        File first = tmp.newFile("a.srt");
        File second = tmp.newFile("b.srt");
        Files.writeString(first.toPath(), "1\n00:00:00,000 --> 00:00:01,000\nHello\n");
        Files.writeString(second.toPath(), "1\n00:00:00,000 --> 00:00:01,000\nBye\n");
        Intent picker = pick("Import Subtitles", first, second);
        // This picker allows several files, unlike the single-file pickers above.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Both files land as clips on the first track.
        await(() -> !project().timeline.tracks.isEmpty() && project().timeline.tracks.get(0).clips.size() == 2);
        assertEquals(RustTrackKind.Subtitle, project().timeline.tracks.get(0).kind);
        assertEquals("Text", host.find("Imported 2 subtitle file(s)").kind);
    }

    @Test
    public void theNewProjectDialogStartsTheProjectAtTheChosenLocation() throws Exception {
        host.click("More");
        host.click("New Project");
        host.change("Project Name", "Trip");
        host.change("Width", "1280");
        host.change("Height", "720");
        host.change("FPS", "25");
        host.click("Choose location");
        File location = new File(tmp.getRoot(), "trip.json");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The suggested file name is the project name plus .json.
        assertEquals("Trip.json", picker.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(location)));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen path is shown as the value of the node above the Save Location label.
        assertEquals(location.getPath(), host.find("Save Location").parent.value);
        host.click("Create");
        await(() -> location.getPath().equals(state().projectPath));
        assertEquals("Trip", project().metadata.name);
        assertEquals(new CustomSize(1280, 720), project().exportProfile.resolution);
        assertEquals(25.0, project().exportProfile.fps, 0);
        // The project file is written on creation and holds the name in quotes.
        assertTrue(Files.readString(location.toPath()).contains("\"Trip\""));
    }
}
