package unnamed;

/** Stand-in for Compose ui-text's resolveDefaults(TextStyle, LayoutDirection): the style keeps its own values. */
public final class TextStyles {
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDirection direction) {
        return style;
    }

    private TextStyles() {
    }
}
