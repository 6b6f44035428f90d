package unnamed;

/** Stand-in for Compose ui's MultiContentMeasurePolicy adapter: a flow row node laid out by its tw0. */
public final class iy1 extends MeasurePolicy {
    public final tw0 policy;

    public iy1(tw0 policy) {
        super("FlowRow");
        this.policy = policy;
    }
}
