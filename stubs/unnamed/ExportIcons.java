package unnamed;

/**
 * Stand-in: material icon getters, export (Filled.Upload, an arrow over a bar) and location
 * (Filled.Folder), each built once; invalidateNode is Compose ui's invalidateLayer (the node draws again).
 */
public final class ExportIcons {
    private static ImageVector exportIcon;
    private static ImageVector locationIcon;

    public static ImageVector getExportIcon() {
        if (exportIcon == null) {
            exportIcon = CommonIcons.polygons("Filled.Upload", false, new float[]{5, 18, 19, 18, 19, 20, 5, 20},
                    new float[]{12, 4, 18, 10, 14, 10, 14, 16, 10, 16, 10, 10, 6, 10});
        }
        return exportIcon;
    }

    public static ImageVector getLocationIcon() {
        if (locationIcon == null) {
            locationIcon = CommonIcons.polygons("Filled.Folder", false, new float[]{2, 5, 10, 5, 12, 7, 22, 7, 22, 20, 2, 20});
        }
        return locationIcon;
    }

    public static void invalidateNode(StyleInnerNode node) {
        node.layerValid = false;
    }

    /** Compose foundation-layout's FlowRow: a FlowRow node holding its content. */
    public static void chipRow(UiModifier modifier, float spacing, Object content, Composer composer, int changed) {
        // Modifier, spacing and changed are ignored and content gets a null scope; FlowRow lays
        // its items out with them.
        composer.openNode("FlowRow");
        ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        composer.closeNode();
    }
}
