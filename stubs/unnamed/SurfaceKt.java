package unnamed;

/**
 * Stand-in for material3 Surface's private steps (SurfaceKt): surfaceColorAtElevation (the container colour at a
 * tonal elevation; the plain tree tints nothing, so the colour stays) and the surface modifier (shape, colour,
 * border, shadow: nothing of it is drawn in the plain tree).
 */
public final class SurfaceKt {
    public static long surfaceColorAtElevation(long color, float tonalElevation, Composer composer) {
        return color;
    }

    public static UiModifier surface(UiModifier modifier, OutlineShape shape, long color, Object border, float shadowElevation) {
        return modifier;
    }

    private SurfaceKt() {
    }
}
