package unnamed;

/** Stand-in for Compose ui-text's CommitTextCommand. */
public final class CommitTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        // Unlike Compose, the text is not quoted here.
        return "CommitTextCommand(text=" + text + ", newCursorPosition=" + newCursorPosition + ")";
    }
}
