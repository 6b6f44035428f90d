package unnamed;

/** Stand-in: material icon caches: Filled.KeyboardArrowDown, Filled.MoreVert and Filled.SkipPrevious, each built once by its getter. */
public final class KeyboardArrowDownIcons {
    public static ImageVector keyboardArrowDown;
    public static ImageVector moreVertIcon;
    public static ImageVector skipPreviousIcon;
}
