package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: a holder of helpers: clickable is Compose foundation's clickable modifier (the node takes onClick,
 * and no click while disabled); spaced is Arrangement.SpaceBetween.
 */
public final class ValueUtil {
    public static final Object spaced = "Arrangement.SpaceBetween";
    public static final ValueUtil INSTANCE = new ValueUtil();

    public static UiModifier clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel, Function0 onClick,
            int defaults) {
        // Ignores indication, interaction source and label; Compose draws the indication and
        // reports presses.
        return modifier.then((ModifierElement) node -> {
            node.onClick = onClick;
            node.enabled = enabled;
        });
    }

    private ValueUtil() {
    }

    /** Arrangement.spacedBy, Arrangement.Top and Arrangement.Start. */
    public static final VerticalArrangement verticalTop = () -> 0.0F;
    public static final HorizontalArrangement horizontalStart = () -> 0.0F;

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
