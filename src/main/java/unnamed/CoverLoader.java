/*
 * Continuation-passing form of a suspend function. Label 0 saves the arguments into the frame and
 * awaits the cover. Label 1 reads them back after the await resumes. Both paths end by showing the
 * cover and returning it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * load is a suspend function written out with its frame, CoverLoadContinuation: it waits for the snapshot's cover,
 * keeping the display scope and the initial flag in the frame, then shows the cover there and gives it.
 */
public final class CoverLoader {
    public static Object load(SnapshotState snapshot, boolean initialCover, DisplayScope displayScope, Continuation<Object> continuation) {
        CoverLoadContinuation frame = null;
        if (continuation instanceof CoverLoadContinuation) {
            frame = (CoverLoadContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new CoverLoadContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.snapshot = snapshot;
                frame.displayScope = displayScope;
                frame.initialCover = initialCover;
                frame.label = 1;
                // When the cover is already complete, await returns it at once and control falls
                // through to show within the same call.
                result = snapshot.cover.await(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // The arguments are null and false on resume, so the scope and flag come from the
                // frame.
                displayScope = frame.displayScope;
                initialCover = frame.initialCover;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed await is rethrown by throwOnFailure above, so show is reached only with a
        // cover.
        displayScope.show(result, initialCover);
        return result;
    }

    private CoverLoader() {
    }
}
