package unnamed;

/** Stand-in for Compose foundation's ColumnMeasurePolicy: the column's horizontal alignment of its children. */
public final class ChildMeasurer {
    public final CrossAlignment defaultAlignment;

    public ChildMeasurer(CrossAlignment defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
