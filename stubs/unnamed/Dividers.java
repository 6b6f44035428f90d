package unnamed;

/** Stand-in for material3's HorizontalDivider. */
public final class Dividers {
    public static void horizontal(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Thickness, colour and modifier are ignored.
        composer.addNode("Divider");
    }
}
