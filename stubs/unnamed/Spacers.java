package unnamed;

/** Stand-in for Compose foundation-layout's Spacer. */
public final class Spacers {
    public static void spacer(i11 composer, UiModifier modifier) {
        composer.addNode("Spacer");
    }
}
