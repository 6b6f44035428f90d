package org.solbetor.miniter;

import android.app.Activity;
import android.os.Bundle;
import unnamed.AndroidContext;

/** The start of the program: the editor's Activity. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidContext.INSTANCE.init(this);
    }
}
