package unnamed;

/** Stand-in for foundation-layout's LayoutWeightElement: the share of a row's free space a child takes; kept on the modifier (the plain tree does not measure). */
public final class WeightModifier implements ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeNode node) {
    }
}
