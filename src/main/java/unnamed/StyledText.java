/*
 * Holds a text with its style, spacing and an extra value; changes go through copy, which builds a
 * new instance.
 */
package unnamed;

/** A piece of text with its style and spacing. */
public final class StyledText {
    public final Object text;
    public final Style style;
    public final Spacing spacing;
    public final Object extra;

    public StyledText(Object text, Style style, Spacing spacing, Object extra) {
        this.text = text;
        this.style = style;
        this.spacing = spacing;
        this.extra = extra;
    }

    /** The data-class copy with defaults: bit 0 of keep keeps the text, bit 2 the style, bit 3 the spacing, bit 4 the extra. */
    public static StyledText copy(StyledText current, Object text, Style style, Spacing spacing, Object extra, int keep) {
        // Example: keep 1|8|16 = 25 keeps the text, spacing and extra and takes the given style;
        // bit 1 (value 2) has no effect.
        return new StyledText((keep & 1) != 0 ? current.text : text, (keep & 4) != 0 ? current.style : style,
                (keep & 8) != 0 ? current.spacing : spacing, (keep & 16) != 0 ? current.extra : extra);
    }
}
