/*
 * Drives MainActivity under Robolectric and checks what stored settings change in the editor: the
 * scaffold's colours for each theme choice, whether auto-save writes the project file, and which
 * project opens at start. start builds a fresh activity through its lifecycle, and until polls a
 * condition while running the main looper. scaffold walks the settings screen to a theme and back,
 * then reads the scaffold's printed colours. Activities started in one test share the app's files
 * directory, so what one writes the next one reads.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.solbetor.miniter.MainActivity;
import org.solbetor.miniter.settings.AppSettingsSchema;

/** What the stored settings do in MainActivity's editor: the theme, auto-save and the last project. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEffectTest {
    static final String LIGHT = "background #FFFEF7FF, content #FF1D1B20", DARK = "background #FF141218, content #FFE6E0E9";

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives up after 500 rounds of a 10 ms sleep and a looper idle, about 5 s, and then fails
     * through the final assert instead of hanging.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    static Object scaffold(ComposeHost host, String theme) {
        host.click("Settings");
        host.click("System / Light / Dark");
        host.click(theme);
        host.click("Back");
        shadowOf(Looper.getMainLooper()).idle();
        // The scaffold is the root's first child, and its value holds the background and content
        // colours kept in LIGHT and DARK.
        return host.root().children.get(0).value;
    }

    @Test
    @Config(qualifiers = "night")
    public void theThemeSettingPicksTheScaffoldsColours() {
        // The night qualifier makes the system theme dark, so both the initial value and the
        // System choice give DARK.
        ComposeHost host = ComposeHost.of(start());
        assertEquals(DARK, host.root().children.get(0).value);
        assertEquals(LIGHT, scaffold(host, "Light"));
        assertEquals(DARK, scaffold(host, "System"));
    }

    @Test
    public void autoSaveSavesTheEditedProjectEachIntervalWhileOn() throws Exception {
        MainActivity activity = start();
        ComposeHost host = ComposeHost.of(activity);
        File file = new File(activity.getFilesDir(), "Untitled.json");
        // Saving first gives the project its Untitled.json path, the file that the timed save
        // later rewrites.
        host.click("Save");
        until(() -> activity.viewModel.uiState.getValue().projectPath != null);
        addTrack(host, "Video");
        // Sixty seconds of looper time lets the timed save run, and the edited flag clears once it
        // has written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        until(() -> activity.viewModel.uiState.getValue().edited == false);
        String saved = read(file);
        assertTrue(saved, saved.contains("track-1"));

        // Turning auto-save off through the store alone stops it: after 300 s of looper time and a
        // real pause, the file still holds the first save.
        activity.settingsStore.update(AppSettingsSchema.INSTANCE.fieldByName("autoSaveProject"), false);
        addTrack(host, "Audio");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved, read(file));
    }

    @Test
    public void theLastSavedOrOpenedProjectOpensAgainAtStartWhileItsFileIsThere() throws Exception {
        MainActivity first = start();
        File saved = new File(first.getFilesDir(), "Untitled.json"), other = new File(first.getFilesDir(), "other.json");
        addTrack(ComposeHost.of(first), "Video");
        ComposeHost.of(first).click("Save");
        // Saving records the file as the last project, and opening the copy replaces that entry.
        until(() -> saved.getPath().equals(first.settingsStore.getSettings().getValue().lastProjectPath));
        Files.copy(saved.toPath(), other.toPath());
        first.viewModel.openProject(other.getPath());
        until(() -> other.getPath().equals(first.settingsStore.getSettings().getValue().lastProjectPath));

        MainActivity second = start();
        // A new activity reopens the recorded path at start and loads that project's tracks.
        until(() -> other.getPath().equals(second.viewModel.uiState.getValue().projectPath));
        assertEquals("Video", second.viewModel.uiState.getValue().project.timeline.tracks.get(0).name);

        // Once the file is gone, the next start leaves the editor without a project path.
        other.delete();
        MainActivity third = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(third.viewModel.uiState.getValue().projectPath);
    }

    /** The timeline's add-track choice: its Add icon, then the kind. */
    private static void addTrack(ComposeHost host, String kind) {
        // The Add icon is the first child of the Timeline row's last child; the recompose lets the
        // opened menu show its kinds before one is clicked.
        List<ComposeNode> row = host.find("Timeline").children;
        row.get(row.size() - 1).children.get(0).click();
        host.recompose();
        host.click(kind);
    }
}
