/*
 * Provides a pointer-input handler that runs a GestureLoop over the pointer scope and the shared
 * gesture state inside SaveIconCache.runScoped. Variant 0 passes 0 as GestureLoop's last argument,
 * and any other variant passes 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int variant;

    public PointerInputHandler(GestureState gestureState, int variant) {
        this.variant = variant;
        this.gestureState = gestureState;
    }

    public final GestureState gestureState;

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        GestureState gestureState = this.gestureState;
        switch (variant) {
            case 0: {
                Object result = SaveIconCache.runScoped(new GestureLoop(pointerScope, gestureState, null, 0), continuation);
                // If runScoped suspends, the COROUTINE_SUSPENDED marker is returned so the caller
                // suspends too. Otherwise any completed result is replaced by Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = SaveIconCache.runScoped(new GestureLoop(pointerScope, gestureState, null, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
