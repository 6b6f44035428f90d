/*
 * Draws the keyframe diamond at size 10, building its vector on the first call and reusing the
 * cached one afterwards.
 */
package unnamed;

/**
 * The keyframe glyph: a diamond icon, built once.
 */
public final class KeyframeIcons {
    private static ImageVector diamond;

    public static void draw(int changed, Composer composer) {
        if (diamond == null) {
            diamond = CommonIcons.polygons("Keyframe", false, new float[]{12, 2, 22, 12, 12, 22, 2, 12});
        }
        IconView.render(diamond, null, SizeModifiers.size(EmptyModifier.INSTANCE, 10.0F), 0L, composer, 432, 8);
    }
}
