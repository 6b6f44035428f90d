package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in: the lambda that reads the node's LocalPinnableContainer into the holder. */
public final class PinLookupLambda implements Function0 {
    public final ValueHolder holder;
    public final FocusPinNode node;

    public PinLookupLambda(int variant, ValueHolder holder, FocusPinNode node) {
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke() {
        holder.value = node.pinnableContainer;
        return Unit.INSTANCE;
    }
}
