/*
 * Both fields expose one flow: show emits into it, and collectors read the read-only messages
 * view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One-shot messages for the user (errors, notices), shown by the screen's snackbar; the last one is replayed. */
class UiMessages {
    @JvmField val mutableMessages = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 16)
    @JvmField val messages: SharedFlow<String> = mutableMessages

    companion object {
        @JvmStatic
        fun show(messages: UiMessages, text: String) {
            // tryEmit does not suspend; if subscribers leave all 17 buffer slots full, the message
            // is dropped.
            messages.mutableMessages.tryEmit(text)
        }
    }
}
