package unnamed;

/** Stand-in for material3's MenuItemColors: the text and leading icon colours, enabled and disabled. */
public final class ItemColors {
    /**
     * Compose's MenuItemColors also holds trailing icon colours, enabled and disabled, which this
     * stub lacks.
     */
    public final long textColor;
    public final long leadingIconColor;
    public final long disabledTextColor;
    public final long disabledLeadingIconColor;

    public ItemColors(long textColor, long leadingIconColor, long disabledTextColor, long disabledLeadingIconColor) {
        this.textColor = textColor;
        this.leadingIconColor = leadingIconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
    }

    public long textColor(boolean enabled) {
        return enabled ? textColor : disabledTextColor;
    }

    public long leadingIconColor(boolean enabled) {
        return enabled ? leadingIconColor : disabledLeadingIconColor;
    }
}
