package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation-layout's padding modifiers and Compose animation's AnimatedContent: the content
 * is shown for the current target state at once. */
public final class LayoutHelpers {
    public static UiModifier padded(UiModifier modifier, float horizontal, float vertical) {
        // The padding is dropped and the modifier comes back unchanged; Compose's padding adds a
        // padding element.
        return modifier;
    }

    public static UiModifier inScope(UiModifier modifier, PanelScope padding) {
        return modifier;
    }

    public static void animatedSwitch(Object targetState, UiModifier modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, Composer composer, int changed) {
        composer.openNode("AnimatedContent").text = label;
        ((kotlin.jvm.functions.Function4) content).invoke(null, targetState, composer, 0);
        composer.closeNode();
    }
}
