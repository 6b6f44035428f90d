/*
 * Wraps a no-argument callback that reads the current value of a Compose State and passes it to a
 * one-argument sink. Both variants run the same code, so the variant value does not change the
 * result.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final Function1 sink;
    public final State source;

    public DispatchAction(Function1 sink, State source, int variant) {
        this.variant = variant;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 sink = this.sink;
        State source = this.source;
        // The state is read when the action runs, not when it is built, so each call forwards the
        // latest value.
        switch (this.variant) {
            case 0:
                sink.invoke(source.getValue());
                return unit;
            default:
                sink.invoke(source.getValue());
                return unit;
        }
    }
}
