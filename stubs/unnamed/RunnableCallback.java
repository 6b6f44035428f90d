package unnamed;

import android.window.OnBackInvokedCallback;

/** Stands in for the back-callback lambda of Compose's Api33 helpers: back runs the given Runnable. */
public final class RunnableCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable runnable;

    public RunnableCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void onBackInvoked() {
        runnable.run();
    }
}
