package unnamed;

/** Stand-in: the font weight that the export panel's labels take (FontWeight.SemiBold), under its R8-merged name. */
public final class ToggleColors {
    public static final ToggleColors emphasis = new ToggleColors(FontWeights.titleWeight);
    public final FontWeight weight;

    public ToggleColors(FontWeight weight) {
        this.weight = weight;
    }
}
