package unnamed;

/** Stand-in: the material icons' cache of Filled.SkipNext (ToolbarIconLambda 2); the icon's getter builds it once. */
public final class SkipNextIcons {
    public static ImageVector skipNext;
}
