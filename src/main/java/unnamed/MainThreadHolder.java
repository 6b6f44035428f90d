/*
 * Reads the main looper thread's id once, when the class loads. If the lookup throws,
 * MAIN_THREAD_ID stays -1.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long MAIN_THREAD_ID;

    static {
        long threadId = -1L;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // Ignore main thread ID lookup failure
        }
        MAIN_THREAD_ID = threadId;
    }
}
