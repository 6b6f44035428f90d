package unnamed;

/**
 * Stand-in for Compose ui-unit's Density: pixels per dp and the font scale, and the unit conversions
 * between them. A TextUnit in sp is packed as 1 in the high word and the float's bits in the low word;
 * a size packs its width's float bits high and its height's low.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default int roundToPx(float dp) {
        float px = toPxFromDp(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toPxFromDp(float dp) {
        return dp * getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDpFromPx(int px) {
        return px / getDensity();
    }

    default long toSpFromDp(float dp) {
        return sp(dp / getFontScale());
    }

    default long toSpFromPx(float px) {
        return sp(px / (getFontScale() * getDensity()));
    }

    default float toDpFromSp(long sp) {
        // The unit word is not checked here; Compose throws unless the TextUnit is in sp.
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float toPxFromSp(long sp) {
        return toPxFromDp(toDpFromSp(sp));
    }

    /** A size in pixels to a size in dp. */
    default long toDpSize(long size) {
        return pack(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) size)));
    }

    /** A size in dp to a size in pixels. */
    default long toDpSizeFromSize(long dpSize) {
        return pack(toPxFromDp(Float.intBitsToFloat((int) (dpSize >> 32))), toPxFromDp(Float.intBitsToFloat((int) dpSize)));
    }

    static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
