package org.solbetor.miniter;

import android.app.Activity;
import android.os.Bundle;
import unnamed.AndroidContext;
import unnamed.EdgeToEdgeBase;
import unnamed.LifecycleReporter;

/** The start of the program: the editor's Activity. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifecycleReporter.init(this);
        super.onCreate(savedInstanceState);
        EdgeToEdgeBase.enable(this);
        AndroidContext.INSTANCE.init(this);
    }
}
