package unnamed;

/**
 * Stand-in for Compose foundation's CrossAxisAlignment (horizontal): the offset of a child of the given
 * size in the given space, by a bias from -1 (start) over 0 (centre) to 1 (end), mirrored in Rtl.
 */
public final class CrossAlignment {
    public final float bias;

    public CrossAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int space, int size, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + resolved));
    }
}
