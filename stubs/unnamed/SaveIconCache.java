package unnamed;

/**
 * Stand-in: an R8-merged holder; icon caches Filled.Save, built once by its getter; render provides a content
 * colour and text style to its content (material3's ProvideContentColorTextStyle, a guess): it runs the content.
 */
public final class SaveIconCache {
    public static ImageVector icon;

    public static void render(long contentColor, TextStyleSpec style, BinaryFunction content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
