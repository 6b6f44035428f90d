package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for material3's FilledTonalButton as the export panel calls it: its content, the location icon
 * (IconLambda 14), is a constant. */
public final class ButtonComponents {
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Composer composer, int changed) {
        ComposeNode node = composer.openNode("Button");
        node.onClick = onClick;
        node.enabled = enabled;
        // Modifier, shape, colours, elevation and border are ignored.
        new IconLambda(14).invoke(composer, 0);
        composer.closeNode();
    }
}
