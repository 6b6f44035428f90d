/*
 * Holds a Handler and a TaskCallback fixed at construction, plus an isPending flag that starts
 * false.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadDispatcher {
    public final Handler handler;
    public final TaskCallback callback;

    public boolean isPending;

    public MainThreadDispatcher(final Handler handler, final TaskCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
