package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

// Stand-in: Compose foundation's MutatorMutex (PriorityMutex), MutatePriority (MutationPriority) and its Mutator
// (MutationOwner): one mutation at a time; a new one of equal or higher priority cancels the running one.

enum class MutationPriority { Default, UserInput, PreventUserInput }

class MutationOwner(val priority: MutationPriority, val job: Job) {
    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class PriorityMutex {
    val current = AtomicReference<MutationOwner?>(null)
    val lock = Mutex()

    fun claim(owner: MutationOwner) {
        while (true) {
            val old = current.get()
            if (old != null && owner.priority < old.priority) throw CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, owner)) {
                old?.cancel()
                return
            }
        }
    }

    suspend fun <R> mutate(priority: MutationPriority, block: suspend () -> R): R =
        coroutineScope { mutateExclusively(priority, this@PriorityMutex, block) }
}
