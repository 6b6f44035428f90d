/*
 * Static helpers over Android's predictive-back API: they find a view's OnBackInvokedDispatcher
 * and wrap a Runnable as a callback. The callback is registered at overlay priority and later
 * unregistered with the same dispatcher and callback pair.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeCompat {
    public static OnBackInvokedDispatcher findDispatcher(View v) {
        return v.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable) {
        // Rejects a null runnable here, before any callback is built.
        Objects.requireNonNull(runnable);
        return new RunnableCallback(2, runnable);
    }

    /**
     * Dispatcher and callback arrive as Object and are cast here, so passing any other types fails
     * with ClassCastException.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher)
                .registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher)
                .unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
