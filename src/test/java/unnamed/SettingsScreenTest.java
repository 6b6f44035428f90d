/*
 * Opens the settings screen inside MainActivity and checks its rows, and checks that each change
 * reaches the preference file. reread builds a new PreferenceStore over the same file, so values
 * come from disk and not from the activity's own store. idle runs the main looper so that clicks
 * and writes have settled before anything is read. Each row holds its value control as its third
 * child, and the tests read its text or checked state there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solbetor.miniter.MainActivity;

/** The settings screen, opened by the editor screen's Settings icon in MainActivity: its rows, and each change stored. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private MainActivity activity;
    private ComposeHost host;

    private void openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.of(activity);
        host.click("Settings");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppSettings reread() {
        return new PreferenceStore(new File(activity.getFilesDir(), PreferenceStore.FILE_NAME)).getSettings().getValue();
    }

    @Test
    public void theSettingsShowByCategoryWithTheirValues() {
        openSettings();
        String screen = host.print();
        assertTrue(screen, screen.indexOf("Text \"Theme\"") < screen.indexOf("Text \"Project\"")
                && screen.indexOf("Text \"Project\"") < screen.indexOf("Text \"Performance\""));
        // The defaults: theme Dark, the same mode 2 that the reset gives below, auto-save on at 60
        // s and hardware acceleration on.
        assertEquals("Dark", host.find("System / Light / Dark").parent.children.get(2).text);
        assertEquals(Boolean.TRUE, host.find("Auto-save project").parent.children.get(2).checked);
        assertEquals("60", host.find("Auto-save interval (seconds)").parent.children.get(2).text);
        assertEquals(Boolean.TRUE, host.find("Hardware acceleration").parent.children.get(2).checked);
        host.click("Back");
        idle();
        assertFalse(activity.navigator.isSettingsOpen());
    }

    @Test
    public void eachChangeIsStoredAtOnceAndReadBackByANewStore() {
        openSettings();
        host.click("Hardware acceleration");
        idle();
        // One click is stored at once, and the live store and the view model's decoder choice both
        // follow it.
        assertFalse(reread().hardwareAcceleration);
        assertFalse(activity.settingsStore.isHardwareAccelerationEnabled());
        assertFalse(activity.viewModel.getUseHardwareDecoder());
        assertEquals(Boolean.FALSE, host.find("Hardware acceleration").parent.children.get(2).checked);

        host.click("How often to auto-save");
        // In the interval dialog the OK button's sibling at index 1 takes the new value, and OK
        // stores 120.
        host.find("OK").parent.children.get(1).change(120f);
        host.click("OK");
        idle();
        assertEquals(120f, reread().autoSaveIntervalSeconds, 0f);
        assertEquals("120", host.find("How often to auto-save").parent.children.get(2).text);

        // Auto-save off turns the interval row off.
        host.click("Auto-save project");
        idle();
        assertFalse(host.find("Auto-save interval (seconds)").parent.enabled);

        // Light is stored as theme mode 1.
        host.click("System / Light / Dark");
        host.click("Light");
        idle();
        assertEquals(1, reread().themeMode);
        assertEquals("Light", host.find("System / Light / Dark").parent.children.get(2).text);

        // Reset restores every default: both switches on and theme mode 2.
        host.click("Reset to defaults");
        idle();
        AppSettings reset = reread();
        assertTrue(reset.hardwareAcceleration && reset.autoSaveProject);
        assertEquals(2, reset.themeMode);
    }
}
