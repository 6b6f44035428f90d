/*
 * Starts MainActivity under Robolectric and checks that, right after setup, the editor session's
 * document flow already holds a Project whose metadata name is "Untitled".
 */
package org.solbetor.miniter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.Project;

@RunWith(RobolectricTestRunner.class)
public class StartSessionTest {
    @Test
    public void startOpensANewProjectInTheNativeCore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Untitled", ((Project) activity.editorSession.documentFlow.getValue()).metadata.name);
    }
}
