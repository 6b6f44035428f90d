/*
 * A process-wide Context holder that stays null until init runs; the volatile property makes a
 * value written on one thread visible to readers on any other.
 */
package unnamed

import android.content.Context

/**
 * The application context for code that has no Context of its own (recent projects, project loading).
 * MainActivity.onCreate() calls init.
 */
object AndroidContext {
    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // init is not held for the life of the process.
        this.context = context.applicationContext
    }
}
