package unnamed;

/** Stand-in for material3's ProvideTextStyle: runs content; the plain tree keeps no text style in effect. */
public final class TextStyleProvider {
    public static void provide(TextStyleSpec style, ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
