package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in: renderLayout is a composable that provides a content colour and text style to
 * its content (material3's ProvideContentColorTextStyle, a guess): it runs the content, the plain tree keeping
 * no colour or style in effect.
 */
public final class UiHelpers {
    public static void renderLayout(long contentColor, TextStyleSpec style, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private UiHelpers() {
    }
}
