package unnamed;

/** Stand-in: the material icons' cache of Filled.Forward5 (ToolbarIconLambda 1); the icon's getter builds it once. */
public final class Forward5Icons {
    public static ImageVector forward5;
}
