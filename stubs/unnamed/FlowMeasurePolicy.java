package unnamed;

/**
 * Stand-in for foundation-layout's FlowMeasurePolicy: the spacings and overflow a flow row lays its
 * items out with (the plain tree keeps the items in order under the FlowRow node).
 */
public final class FlowMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainSpacing;
    public final VerticalCrossAxisAlignment crossAxis;
    public final float crossSpacing;
    public final FlowLayoutOverflowState overflow;

    public FlowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, float mainSpacing, VerticalCrossAxisAlignment crossAxis, float crossSpacing, FlowLayoutOverflowState overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainSpacing = mainSpacing;
        this.crossAxis = crossAxis;
        this.crossSpacing = crossSpacing;
        this.overflow = overflow;
    }
}
