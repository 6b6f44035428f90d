package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import unnamed.PointerScope

/**
 * Stand-in for Compose ui's PointerInputEventHandler (the block of Modifier.pointerInput), in its
 * compiled form: invoke(scope, continuation) runs the handler on the node's pointer events.
 */
fun interface PointerInputEventHandler {
    fun invoke(scope: PointerScope, continuation: Continuation<Any?>): Any?
}
