package unnamed;

/** Stand-in for Compose ui-text's FontStyle: 0 Normal, 1 Italic. */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Other values print Normal here; Compose prints Invalid.
        return value == 1 ? "Italic" : "Normal";
    }
}
