package unnamed;

/** Stand-in: an R8-merged holder; icon caches Filled.Save, built once by its getter. */
public final class SaveIconCache {
    public static ImageVector icon;
}
