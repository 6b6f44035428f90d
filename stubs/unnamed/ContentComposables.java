package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the composable that ComposableContentLambda restarts (a material3 chip, a guess): a Chip node,
 * checked when selected, taking onClick while enabled, with its modifier's elements, holding the content.
 */
public final class ContentComposables {
    public static void render(boolean selected, UiModifier modifier, Function0 onClick, boolean enabled, ColorSet colors, BorderSpec border,
            ContentPadding contentPadding, Interactions interactionSource, IndicationSpec indication, ElevationSpec elevation, float minWidth,
            AlignmentSpec alignment, ComposableBlock content, Composer composer, int changed, int changed1) {
        ComposeNode node = composer.openNode("Chip");
        ComposeUiNode.SetModifier.invoke(node, modifier);
        node.checked = selected;
        node.enabled = enabled;
        node.onClick = onClick;
        content.invoke(composer, 0);
        composer.closeNode();
    }

    private ContentComposables() {
    }
}
