package unnamed;

/** Stand-in for Compose ui's MultiContentMeasurePolicyImpl adapter: a flow row node laid out by its FlowMeasurePolicy. */
public final class MultiContentMeasurePolicyImpl extends MeasurePolicy {
    public final FlowMeasurePolicy policy;

    public MultiContentMeasurePolicyImpl(FlowMeasurePolicy policy) {
        super("FlowRow");
        this.policy = policy;
    }
}
