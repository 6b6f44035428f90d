package unnamed;

/** Stand-in for Compose foundation-layout's FillElement (fillMaxWidth, fillMaxSize); the plain tree does not measure. */
public final class FillModifier implements ModifierElement {
    @Override
    public void applyTo(ComposeNode node) {
    }
}
