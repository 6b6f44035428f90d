package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's FilterChip: a FilterChip node, checked when selected, clicked through
 * onClick, its label composed inside it. Default bits: 8 modifier, 16 enabled (true); icons,
 * shape, colours, elevation, border and interaction source change nothing in the plain tree.
 */
public final class Chips {
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, UiModifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed, int defaults) {
        ComposeNode node = composer.openNode("FilterChip");
        node.checked = selected;
        node.enabled = (defaults & 16) != 0 || enabled;
        node.onClick = onClick;
        if ((defaults & 8) == 0 && modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
        label.invoke(composer, 0);
        composer.closeNode();
    }
}
