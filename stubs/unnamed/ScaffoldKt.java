package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's Scaffold: a Scaffold node holding the top bar, bottom bar,
 * snackbar host and floating action button slots that are given, then the content.
 */
public final class ScaffoldKt {
    public static void Scaffold(UiModifier modifier, ComposableLambdaImpl topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.openNode("Scaffold");
        for (Object slot : new Object[]{topBar, bottomBar, snackbarHost, floatingActionButton}) {
            if (slot != null) {
                ((Function2) slot).invoke(composer, 0);
            }
        }
        // Content receives null here; material3 passes PaddingValues measured from the bars.
        content.invoke(null, composer, 0);
        composer.closeNode();
    }
}
