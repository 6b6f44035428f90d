package unnamed;

import java.util.Objects;

/** Stand-in for Compose ui-text's CacheTextLayoutInput: two inputs are one key when they lay out the same text the same way. */
public final class LayoutCacheKey {
    private final TextLayoutInputSpec input;

    public LayoutCacheKey(TextLayoutInputSpec input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutCacheKey)) return false;
        TextLayoutInputSpec a = input, b = ((LayoutCacheKey) other).input;
        // Colour counts toward equality here, but Compose's CacheTextLayoutInput compares only
        // layout-affecting style attributes, so colour alone does not split keys there.
        return a.text.toString().equals(b.text.toString()) && a.style.color == b.style.color && a.style.fontSize == b.style.fontSize
                && a.style.fontWeight == b.style.fontWeight && a.maxLines == b.maxLines && a.softWrap == b.softWrap && a.overflow == b.overflow
                && a.density == b.density && a.layoutDirection == b.layoutDirection && a.fontResolver == b.fontResolver && a.constraints == b.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(input.text.toString(), input.style.color, input.style.fontSize, input.maxLines, input.constraints);
    }
}
