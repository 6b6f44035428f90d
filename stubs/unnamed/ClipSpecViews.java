package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the clip-spec composable that ComposeLambda kind 0 restarts (contents unknown): it runs the
 * content it is given; the two callbacks are handed to no control in the plain tree.
 */
public final class ClipSpecViews {
    public static void content(ClipSpec spec, long time, Function1 first, Function1 second, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private ClipSpecViews() {
    }
}
