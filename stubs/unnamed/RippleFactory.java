package unnamed;

/** Stand-in for material3's ripple: the indication of a click, which the plain tree does not draw. */
public final class RippleFactory {
    public static Object ripple(boolean bounded, float radius, int defaults) {
        // This returns a label and ignores radius; material3's ripple returns an indication
        // factory that draws with it.
        return bounded ? "ripple" : "ripple(unbounded)";
    }
}
