package unnamed;

/** Stand-in for Compose foundation-layout's PaddingValues constructors and padding(PaddingValues) modifier; the padding stays on the modifier, the plain tree does not measure. */
public final class PaddingHelper {
    /** The padding modifier element. */
    public static final class Padding implements ModifierElement {
        public final ContentPadding values;

        Padding(ContentPadding values) {
            this.values = values;
        }

        @Override
        public void applyTo(ComposeNode node) {
        }
    }

    /** PaddingValues(horizontal) with the vertical padding at its default (defaults 2). */
    public static ContentPadding paddingValuesWithMask(int defaults, float horizontal) {
        return new ContentPadding(horizontal, 0f);
    }

    public static ContentPadding paddingValues(float horizontal, float vertical) {
        // Negative values pass here, while Compose's PaddingValues and padding modifier throw on
        // them.
        return new ContentPadding(horizontal, vertical);
    }

    /** padding(all) */
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new Padding(new ContentPadding(all, all)));
    }

    public static UiModifier applyPadding(UiModifier modifier, ContentPadding padding) {
        return modifier.then(new Padding(padding));
    }
}
