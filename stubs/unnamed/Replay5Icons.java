package unnamed;

/** Stand-in: the material icons' cache of Filled.Replay5 (ToolbarIconLambda 0); the icon's getter builds it once. */
public final class Replay5Icons {
    public static ImageVector replay5;
}
