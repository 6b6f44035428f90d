package unnamed;

/** Stand-in for foundation-layout's Spacer: a Spacer node with its modifier. */
public final class Spacers {
    public static void spacer(Composer composer, UiModifier modifier) {
        composer.addNode("Spacer").modifier = modifier;
    }

    private Spacers() {
    }
}
