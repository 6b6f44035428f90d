package unnamed;

/**
 * Stand-in for material3 Surface's private steps: measureContentSize is surfaceColorAtElevation (the container
 * colour at a tonal elevation; the plain tree tints nothing, so the colour stays), applyTransition the surface
 * modifier (shape, colour, border, shadow: nothing of it is drawn in the plain tree).
 */
public final class TransitionUtils {
    public static long measureContentSize(long color, float tonalElevation, Composer composer) {
        return color;
    }

    public static UiModifier applyTransition(UiModifier modifier, OutlineShape shape, long color, Object border, float shadowElevation) {
        return modifier;
    }

    private TransitionUtils() {
    }
}
