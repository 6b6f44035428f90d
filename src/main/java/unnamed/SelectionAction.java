/*
 * One class stands in for many menu callbacks; the action number fixed at construction picks the
 * behaviour. Cases 0 to 3 read the state, cast it and pass it on, leaving the state as it is.
 * Every other action passes a value fixed in the code, then writes FALSE to the state. In every
 * case the callback runs before the state is written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action. Cases 0–3 forward the state's current value to the callback, cast to the
 * type each case expects. Cases 4–8 and default send a fixed value and then set the state to
 * FALSE.
 */
public final class SelectionAction implements Function0 {
    public final int action;
    public final Function1 callback;
    /**
     * Read only by cases 0 to 3 and written only by the others.
     */
    public final MutableState state;

    public SelectionAction(Function1 callback, MutableState state, int action) {
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (action) {
            case 0:
                // A state value of the wrong type fails here with ClassCastException.
                callback.invoke(((Number) state.getValue()).intValue());
                break;
            case 1:
                // Unlike case 0, where a null value throws NullPointerException at intValue, a
                // null here passes the cast and reaches the callback as null.
                callback.invoke((String) state.getValue());
                break;
            case 2:
                // Cases 2 and 3 run the same code and differ only in their action number.
                callback.invoke((SelectionValue) state.getValue());
                break;
            case 3:
                callback.invoke((SelectionValue) state.getValue());
                break;
            case 4:
                // Both mask presets use fixed normalized coordinates and a fixed 0 and false.
                callback.invoke(new FilterEffect(new RustMaskEffect(new RectMask(0.1f, 0.1f, 0.9f, 0.9f), 0.0f, false, true, RustMaskOperation.Add, RustMaskComposition.Normal)));
                // The callback runs first, so if it throws, the state keeps its old value.
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                callback.invoke(new FilterEffect(new RustMaskEffect(new EllipseMask(0.5f, 0.5f, 0.3f, 0.3f), 0.0f, false, true, RustMaskOperation.Add, RustMaskComposition.Normal)));
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                // Cases 6, 7 and 8 send the Video, Audio and Text track kinds.
                callback.invoke(RustTrackKind.Video);
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                callback.invoke(RustTrackKind.Audio);
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                callback.invoke(RustTrackKind.Text);
                state.setValue(Boolean.FALSE);
                break;
            default:
                // Any action above 8 or below 0 sends null.
                callback.invoke(null);
                state.setValue(Boolean.FALSE);
                break;
        }
        // Always returns Unit, whichever case ran.
        return unit;
    }
}
