package unnamed;

/** Stand-in for Compose ui-text's FontWeight (100 to 900). */
public final class FontWeight {
    public final int weight;

    /**
     * No range check; Compose requires a weight from 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
