/*
 * Exposes theme values through one composition local; a read with no provider above it gets the
 * light values.
 */
package unnamed;

/** material3's MaterialTheme as the app reads it: LocalMaterialTheme, the composition local of the theme's values (light by default). */
public final class MaterialTheme {
    public static final CompositionLocal LocalMaterialTheme = new CompositionLocal(() -> MaterialThemeValues.LIGHT);
}
