package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in: kotlin.sequences.SequenceScope (kotlin-stdlib) under its R8 name, as the sequence bodies built on hs2 use
 * it; b is yield(value) called with the body's own frame as the continuation.
 */
typealias x83 = SequenceScope<Any?>

@Suppress("UNCHECKED_CAST")
fun x83.b(frame: Continuation<Any?>, value: Any?): Any? =
    (SequenceScope<Any?>::yield as (x83, Any?, Continuation<Any?>) -> Any?)(this, value, frame)
