package unnamed;

/** Stand-in: an R8-merged holder; icon caches Filled.Save, built once by its getter. */
public final class SaveIconCache {
    public static ImageVector icon;

    /** The export panel's text styles and colours (the app theme's). */
    public static PanelTextStyles textStyles(i11 composer) {
        return PanelTextStyles.DEFAULT;
    }

    public static PanelColors colorSet(i11 composer) {
        return PanelColors.DEFAULT;
    }
}
