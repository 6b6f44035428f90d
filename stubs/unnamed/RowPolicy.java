package unnamed;

/** Stand-in for Compose ui's MeasurePolicy of a Row (the node's kind). */
public final class RowPolicy extends nr1 {
    public RowPolicy() {
        super("Row");
    }
}
