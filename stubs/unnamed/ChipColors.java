package unnamed;

/** Stand-in: an R8-merged holder; bold is Compose ui-text's FontWeight.Bold. */
public final class ChipColors {
    public static final FontWeight bold = new FontWeight(700);
}
