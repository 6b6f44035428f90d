package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Stand-in for material3's snackbar timeout effect: after the message's time (as the
 * accessibility manager adjusts it, when there is one) the current snackbar is dismissed.
 */
class SnackbarTimeoutEffect(
    private val data: SnackbarData?,
    private val accessibilityManager: AccessibilityManager?,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (data != null) {
            val millis = data.durationMillis
            delay(accessibilityManager?.calculateRecommendedTimeoutMillis(millis, false, true, data.actionLabel != null) ?: millis)
            data.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
