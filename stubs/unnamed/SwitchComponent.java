package unnamed;

/** Stand-in for material3's Switch: a Switch node, checked, with its change callback. */
public final class SwitchComponent {
    public static void show(boolean checked, ValueCallback onCheckedChange, UiModifier modifier, boolean enabled, Object colors, i11 composer,
            int changed, int defaults) {
        ComposeNode node = composer.addNode("Switch");
        node.checked = checked;
        node.enabled = enabled;
        node.onChange = onCheckedChange;
    }
}
