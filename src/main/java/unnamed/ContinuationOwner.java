/*
 * An implementation may return COROUTINE_SUSPENDED instead of the value, as DeferredOwner does
 * while its deferred is pending, and deliver the value later through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Something resumed with a value: resume is a suspend function (continuation last). Its two owners keep their state
 * across the suspension in their own frames: ChannelOwner in ChannelOwnerContinuation, DeferredOwner in
 * DeferredOwnerContinuation.
 */
public interface ContinuationOwner {
    Object resume(Object value, Continuation<Object> continuation);
}
