package unnamed;

/** Stand-in for Compose foundation-layout's LayoutWeightElement (Modifier.weight): the weight stays on the modifier; the plain tree does not measure. */
public final class WeightModifier implements ModifierElement {
    public final float weight;
    public final boolean fill;

    /**
     * Any weight is accepted here; Compose's Modifier.weight rejects weights not above zero.
     */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeNode node) {
    }
}
