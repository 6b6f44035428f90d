package unnamed;

/** Stand-in for Compose ui-text's FontStyle: 0 Normal, 1 Italic. */
public final class ColorValue {
    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == 1 ? "Italic" : "Normal";
    }
}
