package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for foundation's compiled frame of AnchoredDraggableNode.fling: the velocity
 * holder, the result and the label; the sign bit of label tells fling that the frame is resumed, not started.
 */
public final class FlingFrame extends SuspendFrame {
    public Ref.FloatRef holder;
    public Object result;
    public int label;
    public final AnchoredDraggableNode node;

    public FlingFrame(AnchoredDraggableNode node, Continuation<Object> continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnchoredDraggableNode.fling(node, 0f, this);
    }
}
