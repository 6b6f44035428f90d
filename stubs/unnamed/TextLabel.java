package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's Text (String): a Text node of text whose value is the font weight or
 * style given (or the style's weight). Default bits (defaults): 2 modifier, 32 fontStyle,
 * 64 fontWeight, 131072 style; the other arguments change nothing in the plain tree.
 */
public final class TextLabel {
    public static void render(String text, UiModifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        ComposeNode node = composer.addNode("Text");
        node.text = text;
        FontWeight weight = (defaults & 64) == 0 ? fontWeight : null;
        if (weight == null && (defaults & 131072) == 0 && style != null) {
            weight = style.fontWeight;
        }
        node.value = weight != null ? weight : (defaults & 32) == 0 ? fontStyle : null;
        if ((defaults & 2) == 0 && modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
    }
}
