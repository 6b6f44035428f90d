package unnamed;

/** Stand-in for foundation-layout's columnMeasurePolicy: in the plain tree the policy makes a Column node. */
public final class ColumnLayouts {
    public static MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("Column");
    }
}
