package unnamed;

/** Stand-in for Compose ui-text's SetSelectionCommand. */
public final class n93 implements lm0 {
    public final int start;
    public final int end;

    public n93(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
