package unnamed;

/** Stand-in for Compose ui-text's TextLayoutResult: the input, its paragraph and the size it was given. */
public final class TextLayoutResultSpec {
    public final TextLayoutInputSpec input;
    public final ParagraphLayout multiParagraph;
    public final long size;

    public TextLayoutResultSpec(TextLayoutInputSpec input, ParagraphLayout multiParagraph, long size) {
        this.input = input;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** Whether the text is wider or taller than its size. */
    public boolean hasVisualOverflow() {
        // Unlike Compose, exceeding maxLines is not counted as overflow here.
        return multiParagraph.width > (int) (size >> 32) || multiParagraph.height > (int) size;
    }
}
