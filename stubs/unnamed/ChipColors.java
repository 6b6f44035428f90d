package unnamed;

/** Stand-in: bold is Compose ui-text's FontWeight.Bold. */
public final class ChipColors {
    public static final FontWeight bold = new FontWeight(700);
}
