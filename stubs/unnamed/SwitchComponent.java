package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for material3's Switch: a Switch node, checked, taking the new state as a change. Default bits: 4 modifier, 16 enabled (true); 8 thumb content. */
public final class SwitchComponent {
    public static void show(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, Object colors, Composer composer, int changed,
            int defaults) {
        // Ignores colors; material3's Switch draws track and thumb with them.
        ComposeNode node = composer.addNode("Switch");
        node.checked = checked;
        node.enabled = (defaults & 16) != 0 || enabled;
        node.onChange = onCheckedChange;
        if ((defaults & 4) == 0 && modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
    }
}
