package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

// Stand-in: a Compose state holder (not identified) that runs its changes one at a time through a MutatorMutex
// (runMutation in SubtitleImportCoroutine.kt): its flags, its mutex, the completion it reports to, and the change.

class MutationController {
    var isRunning = false
    var isPending = false
    val mutex = PriorityMutex()
    val completion = MutationCompletion()
}

class MutationCompletion {
    var committed = false
    var finished = false
    var cause: CancellationException? = null

    fun commit() {
        committed = true
    }

    fun finish(cause: CancellationException?) {
        finished = true
        this.cause = cause
    }
}

class MutationTarget

fun interface MutationCallback {
    fun onMutation(target: MutationTarget, timestamp: Long)
}

class MutationBlock(
    private val target: MutationTarget,
    private val controller: MutationController,
    private val callback: MutationCallback,
    private val timestamp: Long,
    private val job: Job,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = callback.onMutation(target, timestamp)
}
