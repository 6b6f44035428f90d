package unnamed;

/** Stand-in for material3's Surface: a Surface node of the given colour, with its modifier's elements, holding the content (the menu and the transport bar use it). */
public class SurfaceComposables {
    public static void surface(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        ComposeNode node = composer.openNode("Surface");
        node.value = "color=0x" + Long.toHexString(color >>> 32);
        if (modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
        content.invoke(composer, 0);
        composer.closeNode();
    }
}
