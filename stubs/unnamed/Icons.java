package unnamed;

/** Stand-in: an R8-merged holder of material icon getters; remove is the remove icon of CommonIcons. */
public final class Icons {
    public static ImageVector remove() {
        return CommonIcons.getRemoveIcon();
    }
}
