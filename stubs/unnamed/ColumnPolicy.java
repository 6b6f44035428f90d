package unnamed;

/** Stand-in for Compose ui's MeasurePolicy of a Column (the node's kind). */
public final class ColumnPolicy extends nr1 {
    public ColumnPolicy() {
        super("Column");
    }
}
