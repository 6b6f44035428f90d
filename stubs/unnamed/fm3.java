package unnamed;

/** Stand-in for material3's Surface under its short R8 name (a; see SurfaceComposables). */
public final class fm3 extends SurfaceComposables {
    public static void a(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
