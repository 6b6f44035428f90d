@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in: Kotlin's kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (kotlin-stdlib, internal to Kotlin
 * source), the base of a compiled suspend lambda on a restricted scope such as a sequence builder, with its two steps
 * open to subclasses in this shape: create takes the completion first, and invokeSuspendRaw (invokeSuspend) is handed
 * the raw result (a value, or a failure that Results.throwOnFailure throws).
 */
abstract class RestrictedSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspendRaw(o: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspendRaw(result.value)
}
