package unnamed;

/** Stand-in for Compose ui's MeasurePolicy of a Row (the node's kind). */
public final class RowPolicy extends MeasurePolicy {
    public RowPolicy() {
        super("Row");
    }
}
