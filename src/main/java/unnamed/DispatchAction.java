package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pushes the source's current value into the sink. The value is read fresh on each invoke, and
 * both variants behave the same.
 */
public final class DispatchAction implements Function0 {
    public final int variant;
    public final Function1 sink;
    public final State source;

    public DispatchAction(Function1 animationTarget, State valueSource, int variant) {
        this.variant = variant;
        this.sink = animationTarget;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 animationTarget = this.sink;
        State valueSource = this.source;
        switch (this.variant) {
            case 0:
                animationTarget.invoke(valueSource.getValue());
                return unit;
            default:
                animationTarget.invoke(valueSource.getValue());
                return unit;
        }
    }
}
