package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action. Cases 0–3 forward the state's current value to the target, cast to the
 * type each case expects. Cases 4–8 and default send a fixed value and then set the state to
 * FALSE.
 */
public final class FilterSelectionAction implements Function0 {
    public final int action;
    public final Function1 target;
    public final MutableState state;

    public FilterSelectionAction(Function1 animationTarget, MutableState valueState, int i) {
        this.action = i;
        this.target = animationTarget;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.state;
        Function1 animationTarget = this.target;
        switch (i) {
            case 0:
                // A state value of the wrong type fails here with ClassCastException.
                animationTarget.invoke(((Number) valueState.getValue()).intValue());
                break;
            case 1:
                animationTarget.invoke((String) valueState.getValue());
                break;
            case 2:
                animationTarget.invoke((SelectionValue) valueState.getValue());
                break;
            case 3:
                animationTarget.invoke((SelectionValue) valueState.getValue());
                break;
            case 4:
                // Both mask presets use fixed normalized coordinates and a fixed 0 and false.
                animationTarget.invoke(new FilterEffect(new RustMaskEffect(new RectMask(0.1f, 0.1f, 0.9f, 0.9f), 0.0f, false, true, RustMaskOperation.Add, RustMaskComposition.Normal)));
                valueState.setValue(Boolean.FALSE);
                break;
            case 5:
                animationTarget.invoke(new FilterEffect(new RustMaskEffect(new EllipseMask(0.5f, 0.5f, 0.3f, 0.3f), 0.0f, false, true, RustMaskOperation.Add, RustMaskComposition.Normal)));
                valueState.setValue(Boolean.FALSE);
                break;
            case 6:
                animationTarget.invoke(RustTrackKind.Video);
                valueState.setValue(Boolean.FALSE);
                break;
            case 7:
                animationTarget.invoke(RustTrackKind.Audio);
                valueState.setValue(Boolean.FALSE);
                break;
            case 8:
                animationTarget.invoke(RustTrackKind.Text);
                valueState.setValue(Boolean.FALSE);
                break;
            default:
                // Any action above 8 or below 0 sends null.
                animationTarget.invoke(null);
                valueState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
