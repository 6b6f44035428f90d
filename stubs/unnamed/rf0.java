package unnamed;

/** Stand-in for Compose ui-text's DeleteSurroundingTextCommand. */
public final class rf0 implements lm0 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public rf0(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
