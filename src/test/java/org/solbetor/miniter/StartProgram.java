package org.solbetor.miniter;

import android.view.View;
import android.view.ViewGroup;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHost;

/**
 * The start command (README): launches MainActivity under Robolectric and prints its screen.
 * Run with: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dmedia=/path/to/video]
 * With a media file, it opens it through the view model's open-media job and prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.findViewById(android.R.id.content), "");
        String media = System.getProperty("media");
        if (media != null && !media.isEmpty()) {
            Job job = activity.viewModel.openMedia(media, new File(media).getName(), null);
            while (!job.isCompleted()) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== opened " + media + " ==");
            print(activity.findViewById(android.R.id.content), "");
        }
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName());
        ComposeHost host = ComposeHost.of(view);
        if (host != null) {
            System.out.print(host.print(indent + "  "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
