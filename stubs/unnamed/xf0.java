package unnamed;

/**
 * Stand-in for Compose ui-unit's Density: getDensity and n (fontScale) give the conversions,
 * i0 a TextUnit in sp to pixels, p0 pixels to a TextUnit in sp.
 */
public interface xf0 {
    float getDensity();

    float n();

    default float i0(long textUnit) {
        return cs3.c(textUnit) * n() * getDensity();
    }

    default long p0(float px) {
        return 0x100000000L | (Float.floatToRawIntBits(px / (n() * getDensity())) & 0xffffffffL);
    }
}
