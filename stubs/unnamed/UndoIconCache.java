package unnamed;

/** Stand-in: the material icons' cache of AutoMirrored.Filled.Undo (IconLambda 3); the icon's getter builds it once. */
public final class UndoIconCache {
    public static ImageVector icon;
}
