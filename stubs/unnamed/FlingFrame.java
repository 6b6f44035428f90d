package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for foundation's compiled frame of AnchoredDraggableNode's fling (LayoutNode.awaitFloat): the velocity
 * holder, the result and the label; the sign bit of label tells awaitFloat that the frame is resumed, not started.
 */
public final class FlingFrame extends SuspendFrame {
    public Ref.FloatRef holder;
    public Object result;
    public int label;
    public final LayoutNode node;

    public FlingFrame(LayoutNode node, Continuation<Object> continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LayoutNode.awaitFloat(node, 0f, this);
    }
}
