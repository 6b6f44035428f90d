package unnamed;

/**
 * Stand-in for material3's Icon (ImageVector): an Icon node whose value is the vector (shown by
 * its name) and whose content description is desc. Default bits: 4 modifier, 8 tint
 * (LocalContentColor; the plain tree shows no tint).
 */
public final class IconView {
    public static void render(ImageVector icon, String desc, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeNode node = composer.addNode("Icon");
        node.value = icon;
        node.contentDescription = desc;
        if ((defaults & 4) == 0 && modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
    }
}
