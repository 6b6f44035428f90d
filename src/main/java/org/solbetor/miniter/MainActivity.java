package org.solbetor.miniter;

import android.app.Activity;
import android.os.Bundle;
import unnamed.AndroidContext;
import unnamed.EditorSession;
import unnamed.MediaProber;
import unnamed.SessionStore;

/** The start of the program: the editor's Activity. */
public class MainActivity extends Activity {
    /** The native editing session, with a new project open. */
    public final EditorSession editorSession = new EditorSession(new SessionStore());
    public final MediaProber mediaProber = new MediaProber();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidContext.INSTANCE.init(this);
        editorSession.create("Untitled");
    }
}
