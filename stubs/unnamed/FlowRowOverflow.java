package unnamed;

/** Stand-in for foundation-layout's FlowRowOverflow: Clip, a flow row's default. */
public final class FlowRowOverflow {
    public static final FlowRowOverflow Clip = new FlowRowOverflow();
}
