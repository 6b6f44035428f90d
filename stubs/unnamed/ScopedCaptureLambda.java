package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in: the lambda that reads the focusable node's LocalPinnableContainer into the holder. */
public final class ScopedCaptureLambda implements Function0 {
    public final ValueHolder holder;
    public final FocusableElementNode node;

    public ScopedCaptureLambda(int variant, ValueHolder holder, FocusableElementNode node) {
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke() {
        holder.value = node.pinnableContainer;
        return Unit.INSTANCE;
    }
}
