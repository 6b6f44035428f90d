package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in: icon caches Filled.Save, built once by its getter; runScoped is kotlinx.coroutines'
 * coroutineScope; render provides a content colour and text style to its content (material3's
 * ProvideContentColorTextStyle, a guess): it runs the content; textStyles and colorSet give the export panel's theme.
 */
public final class SaveIconCache {
    public static ImageVector icon;

    /** The export panel's text styles and colours (the app theme's). */
    public static PanelTextStyles textStyles(Composer composer) {
        return PanelTextStyles.DEFAULT;
    }

    public static PanelColors colorSet(Composer composer) {
        return PanelColors.DEFAULT;
    }

    /** kotlinx.coroutines' coroutineScope: runs block in a child scope of continuation's context. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void render(long contentColor, TextStyleSpec style, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
