package unnamed;

/** Stand-in for Compose foundation-layout's Spacer: a Spacer node carrying its modifier. */
public final class Spacers {
    public static void spacer(Composer composer, UiModifier modifier) {
        ComposeUiNode.SetModifier.invoke(composer.addNode("Spacer"), modifier);
    }
}
