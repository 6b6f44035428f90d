package unnamed;

/**
 * Stand-in for foundation-layout's FlowMeasurePolicy: the spacings and overflow a flow row lays its
 * items out with (the plain tree keeps the items in order under the FlowRow node).
 */
public final class tw0 {
    public final bi horizontalArrangement;
    public final di verticalArrangement;
    public final float mainSpacing;
    public final p70 crossAxis;
    public final float crossSpacing;
    public final rw0 overflow;

    public tw0(bi horizontalArrangement, di verticalArrangement, float mainSpacing, p70 crossAxis, float crossSpacing, rw0 overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainSpacing = mainSpacing;
        this.crossAxis = crossAxis;
        this.crossSpacing = crossSpacing;
        this.overflow = overflow;
    }
}
