package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the clip-spec layout that ComposeLambda kind 1 restarts (contents unknown): it runs the content
 * it is given; the other two slots are not composed in the plain tree.
 */
public final class ClipSpecLayouts {
    public static void content(ClipSpec spec, long time, Function2 content, Function2 second, Function3 third, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private ClipSpecLayouts() {
    }
}
