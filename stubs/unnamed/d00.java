package unnamed;

/** Stand-in for Compose ui-text's CommitTextCommand. */
public final class d00 implements lm0 {
    public final String text;
    public final int newCursorPosition;

    public d00(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text=" + text + ", newCursorPosition=" + newCursorPosition + ")";
    }
}
