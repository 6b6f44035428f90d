/*
 * Drives the app as a program inside a test: it sets up the activity, prints its view tree, and,
 * when the media property is set, opens that file and prints the tree again. All waiting is done
 * by sleeping and idling the main looper, because Robolectric's shadowed main looper runs queued
 * work only when it is idled. print walks the views depth first and, under each view that has a
 * compose host, adds that host's own text.
 */
package org.solbetor.miniter;

import android.view.View;
import android.view.ViewGroup;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHost;

/**
 * The start command (README): launches MainActivity under Robolectric and prints its screen.
 * Run with: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dmedia=/path/to/video]
 * With a media file, it opens it as a user would (More > Open Media, the picker's result) and prints the screen again.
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
            // More > Open Media starts the document picker; its result (the file) is handed back as the system would.
            ComposeHost host = ComposeHost.of(activity);
            host.click("More");
            host.click("Open Media");
            // The shadow hands back the picker intent that the click started, so the result can be
            // matched to that request.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(media))));
            // Idling runs the queued work that handles the result.
            shadowOf(Looper.getMainLooper()).idle();
            // This wait has no upper bound, unlike the frame wait below, and ends only when
            // isLoading turns false.
            while (activity.viewModel.uiState.getValue().isLoading) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Advances the looper's clock by 500 ms so that delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // The preview's frame at the playhead is made in the background: it is waited for (5 s at most).
            for (int i = 0; i < 500 && !host.print().contains("Frame value="); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== opened " + media + " ==");
            print(activity.findViewById(android.R.id.content), "");
        }
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName());
        // A view without a compose host gives null and prints only its class name.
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
