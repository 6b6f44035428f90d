/*
 * Runs a two-argument suspend lambda that waits on owner.handle, choosing how it waits by mode and
 * recording its progress in label. invoke casts its arguments, has create build a fresh instance
 * with the same owner and mode, and runs invokeSuspendRaw on that instance with Unit.
 * invokeSuspendRaw returns COROUTINE_SUSPENDED when the wait suspends, so the coroutine is resumed
 * later at label 1; otherwise it returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * Coroutine body whose two modes differ only in how they wait on owner.handle. Mode 0 calls
 * awaitStart(this). Any other mode first calls compareAndSet(null, BootstrapStates.CLOSING) on
 * handle.state, then calls awaitFinish(this).
 */
class BootstrapCall(
    @JvmField val owner: BootstrapOwner,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 once the wait has been started; any other value takes the
     * illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<Any?>
        return when (mode) {
            0 -> (create(continuation, scope) as BootstrapCall).invokeSuspendRaw(Unit)
            else -> (create(continuation, scope) as BootstrapCall).invokeSuspendRaw(Unit)
        }
    }

    /**
     * The scope passed in value is not kept, and every non-zero mode becomes 1. For example, mode
     * 5 yields a copy with mode 1, which behaves the same because invokeSuspendRaw only tests for
     * 0.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (mode) {
            0 -> BootstrapCall(owner, completion, 0)
            else -> BootstrapCall(owner, completion, 1)
        }
    }

    override fun invokeSuspendRaw(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(o)
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    val handle = owner.handle
                    // Set before the wait so that, if awaitStart suspends, the resume takes the
                    // label 1 branch, which only rechecks o for failure, instead of starting a
                    // second wait.
                    this.label = 1
                    if (handle.awaitStart(this) === suspended) {
                        result = suspended
                    }
                }
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(o)
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    val handle = owner.handle
                    this.label = 1
                    val state = handle.state
                    // Runs before awaitFinish(this), so the state is updated even when awaitFinish
                    // suspends.
                    state.compareAndSet(null, BootstrapStates.CLOSING)
                    // A result from awaitFinish that is not COROUTINE_SUSPENDED is dropped, and
                    // the coroutine completes with Unit.
                    if (handle.awaitFinish(this) === suspended) {
                        result = suspended
                    }
                }
            }
        }
        return result
    }
}
