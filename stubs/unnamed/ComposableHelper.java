package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in: combine is one step of a data class's hashCode, (hash + value) * multiplier;
 * invokeComposable runs a layout's content and ends its group (and its node, when isNode).
 */
public final class ComposableHelper {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static void invokeComposable(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.endGroup(isNode);
    }
}
