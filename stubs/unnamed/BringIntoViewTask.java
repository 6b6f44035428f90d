package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: the focusable node's bring-into-view coroutine; the plain tree does not scroll, so it counts the request. */
public final class BringIntoViewTask implements Function2 {
    public final FocusableElementNode node;

    public BringIntoViewTask(FocusableElementNode node, Continuation continuation, int variant) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.bringIntoViewRequests++;
        return Unit.INSTANCE;
    }
}
