/*
 * Builds MainActivity through Robolectric's setup() lifecycle and checks, by identity, that
 * AndroidContext holds the activity's application context rather than the activity itself.
 */
package org.solbetor.miniter;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AndroidContext;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startHandsTheApplicationContextToAndroidContext() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.getApplicationContext(), AndroidContext.INSTANCE.getContext());
    }
}
