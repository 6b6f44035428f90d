/*
 * Runs on each feather slider drag, writing the value into the slider's own float state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The feather slider's drag: keeps the value in the slider's own state. */
public final class FeatherLambda implements Function1 {
    public final MutableFloatState state;
    public final int variant;

    public FeatherLambda(MutableFloatState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // Accepts any Number and converts it to a float. A value that is not a Number throws
        // ClassCastException.
        state.setFloatValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
