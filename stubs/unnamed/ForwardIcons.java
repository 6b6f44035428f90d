package unnamed;

/** Stand-in: the cache of AutoMirrored.Filled.Redo (redoIcon) and the Filled.Settings getter (an octagon outline). */
public final class ForwardIcons {
    public static ImageVector redoIcon;
    private static ImageVector settingsIcon;

    public static ImageVector getSettingsIcon() {
        if (settingsIcon == null) {
            settingsIcon = CommonIcons.polygons("Filled.Settings", false, new float[]{8, 3, 16, 3, 21, 8, 21, 16, 16, 21, 8, 21, 3, 16, 3, 8});
        }
        return settingsIcon;
    }
}
