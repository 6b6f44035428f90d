package unnamed;

/**
 * Stand-in for Compose foundation's UpdatableAnimationState as a bring-into-view frame sets it: the scroll delta
 * still to animate (a packed Offset).
 */
public final class ScrollAnimationState {
    public long value;
}
