package unnamed;

/** Stand-in: actionIcon is the subtitles import button's icon (Filled.Add, a plus), built once. */
public final class ActionIcons {
    private static ImageVector addIcon;

    public static ImageVector actionIcon() {
        if (addIcon == null) {
            addIcon = CommonIcons.polygons("Filled.Add", false, new float[]{11, 5, 13, 5, 13, 11, 19, 11, 19, 13, 13, 13, 13, 19, 11, 19, 11, 13, 5, 13, 5, 11, 11, 11});
        }
        return addIcon;
    }
}
