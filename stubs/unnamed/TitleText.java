package unnamed;

/** Stand-in: an item's title (origin not identified). */
public final class TitleText {
    public final CharSequence text;

    public TitleText(CharSequence text) {
        this.text = text;
    }
}
