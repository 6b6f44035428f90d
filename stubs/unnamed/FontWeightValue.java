package unnamed;

/** Stand-in: Compose's FontWeight; SUBTITLE is the medium weight subtitles are drawn with. */
public final class FontWeightValue {
    public static final FontWeightValue SUBTITLE = new FontWeightValue(500);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
