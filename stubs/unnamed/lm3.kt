@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib, internal to Kotlin source), the
 * base of a compiled suspend lambda, under its R8 name and with R8's member names: q is create (completion first), s
 * is invokeSuspend, handed the raw result (a value, or a failure that Results.throwOnFailure throws).
 */
abstract class lm3(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun s(o: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = s(result.value)
}
