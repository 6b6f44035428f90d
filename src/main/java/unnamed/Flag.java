/*
 * Lets a dismissed dialog clear a flag that was set for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A set flag that a dialog's dismiss clears in a coroutine (ActionTask's kind 1 through FlagClearTask). */
public interface Flag {
    boolean isSet();

    /**
     * Takes a Continuation, as a Kotlin suspending function does, so Java callers must supply one.
     */
    Object clear(Continuation<? super Unit> continuation);
}
