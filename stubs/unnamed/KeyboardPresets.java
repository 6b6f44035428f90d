package unnamed;

/** Stand-in for Compose foundation's KeyboardOptions of the export panel's number fields. */
public final class KeyboardPresets {
    public static final KeyboardPresets widthInput = new KeyboardPresets();
    public static final KeyboardPresets heightInput = new KeyboardPresets();
    public static final KeyboardPresets frameRateInput = new KeyboardPresets();
}
