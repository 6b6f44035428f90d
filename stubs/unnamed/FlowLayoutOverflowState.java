package unnamed;

/** Stand-in for foundation-layout's FlowLayoutOverflowState: what a flow row shows when its items do not fit. */
public final class FlowLayoutOverflowState {
}
