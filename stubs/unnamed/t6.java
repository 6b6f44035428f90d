package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for foundation's compiled frame of AnchoredDraggableNode's fling (LayoutNode.awaitFloat): k the velocity
 * holder, l the result, n the label; the sign bit of n tells awaitFloat that the frame is resumed, not started.
 */
public final class t6 extends SuspendFrame {
    public Ref.FloatRef k;
    public Object l;
    public int n;
    public final LayoutNode node;

    public t6(LayoutNode node, Continuation<Object> continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        this.n |= Integer.MIN_VALUE;
        return LayoutNode.awaitFloat(node, 0f, this);
    }
}
