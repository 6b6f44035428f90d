package unnamed;

import java.util.List;

/** Stand-in for Compose ui-text's TextLayoutInput: what one text layout is made from. */
public final class TextLayoutInputSpec {
    public final AnnotatedString text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final Renderer fontResolver;
    public final long constraints;

    /**
     * Unlike Compose's TextLayoutInput, whose equals and hashCode compare every field, this stub
     * keeps Java's identity equality.
     */
    public TextLayoutInputSpec(AnnotatedString text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density,
            LayoutDirection layoutDirection, Renderer fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
