package unnamed

import kotlin.coroutines.Continuation

/**
 * kotlin.sequences.SequenceScope's yield(value) as the sequence bodies built on RestrictedSuspendLambda call it: with
 * the body's own frame as the continuation.
 */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.yield(frame: Continuation<Any?>, value: Any?): Any? =
    (SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, Continuation<Any?>) -> Any?)(this, value, frame)
