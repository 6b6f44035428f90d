package unnamed;

/** Stand-in: a holder of font weights; titleWeight (FontWeight.SemiBold) is the weight of the editor's title and the export panel's labels. */
public final class FontWeights {
    public static final FontWeight titleWeight = new FontWeight(600);
}
