package unnamed;

/** Stand-in for Compose foundation-layout's columnMeasurePolicy as the export panel calls it. */
public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(Object verticalArrangement, HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy();
    }
}
