package unnamed;

/** Stand-in for Compose foundation-layout's rowMeasurePolicy: the policy of a Row node. */
public final class RowPolicies {
    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalEdge verticalAlignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored; Compose's row policy places children by them.
        return new MeasurePolicy("Row");
    }

    public static RowPolicy rowPolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return new RowPolicy();
    }
}
