package unnamed;

/**
 * Stand-in: material icon getters: the remove icon (Filled.Close) and the
 * back icon (AutoMirrored.Filled.ArrowBack), each built once. The outlines are plain polygons in
 * the 24 by 24 viewport.
 */
public final class CommonIcons {
    private static ImageVector removeIcon;
    private static ImageVector backIcon;

    /** A vector of name whose paths are the given closed polygons (x, y pairs), filled black. */
    static ImageVector polygons(String name, boolean autoMirror, float[]... polygons) {
        ImageVector.Builder builder = new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
        for (float[] points : polygons) {
            PathBuilder path = new PathBuilder(0);
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            path.close();
            ImageVector.Builder.addPath(builder, path.nodes, new SolidColor(Colors.black));
        }
        return builder.build();
    }

    public static ImageVector getRemoveIcon() {
        if (removeIcon == null) {
            removeIcon = polygons("Filled.Close", false, new float[]{5, 6.4f, 6.4f, 5, 12, 10.6f, 17.6f, 5, 19, 6.4f, 13.4f, 12, 19, 17.6f, 17.6f, 19, 12, 13.4f,
                    6.4f, 19, 5, 17.6f, 10.6f, 12});
        }
        return removeIcon;
    }

    public static ImageVector getBackIcon() {
        if (backIcon == null) {
            backIcon = polygons("AutoMirrored.Filled.ArrowBack", true, new float[]{4, 12, 11, 5, 11, 11, 20, 11, 20, 13, 11, 13, 11, 19});
        }
        return backIcon;
    }
}
