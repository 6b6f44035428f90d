package unnamed;

/** Stand-in for Compose ui's MeasurePolicy of a Column (the node's kind). */
public final class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy() {
        super("Column");
    }
}
