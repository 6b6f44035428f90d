package unnamed;

/**
 * Stand-in: remove is the remove icon of CommonIcons; floatConverter is Compose
 * animation-core's Float.VectorConverter.
 */
public final class Icons {
    public static final FloatConverter floatConverter = new FloatConverter();

    public static ImageVector remove() {
        return CommonIcons.getRemoveIcon();
    }
}
