package unnamed;

/** Stand-in: an R8-merged holder; titleWeight is the weight of the editor's title (SemiBold, a guess). */
public final class FontWeights {
    public static final FontWeight titleWeight = new FontWeight(600);
}
