/*
 * Lets only one request be pending at a time. submit holds the mutex, publishes a ticket with the
 * request and its continuation in stateFlow, and suspends until another party resumes that
 * continuation.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate {
    val mutex = Mutex()
    val stateFlow = MutableStateFlow<GateTicket?>(null)

    suspend fun submit(request: GateRequest): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine { cont ->
                    stateFlow.value = GateTicket(request, cont)
                }
            } finally {
                // Runs on resume, failure or cancellation, so a stale ticket never stays visible
                // while the mutex passes on.
                stateFlow.value = null
            }
        }
    }

    companion object {
        suspend fun submitShort(
            gate: RequestGate,
            message: String
        ): Any? {
            return gate.submit(
                GateRequest(message, RequestPriority.Short)
            )
        }
    }
}
