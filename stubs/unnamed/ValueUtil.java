package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: a holder of merged helpers: clickable is Compose foundation's clickable modifier (the node takes onClick,
 * and no click while disabled); rowStart is Arrangement.Start, spaced Arrangement.SpaceBetween; throwUninitialized is
 * lateinit's failure.
 */
public final class ValueUtil {
    public static final Object rowStart = "Arrangement.Start";
    public static final Object spaced = "Arrangement.SpaceBetween";
    public static final ValueUtil INSTANCE = new ValueUtil();

    public static UiModifier clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel, Function0 onClick,
            int defaults) {
        return modifier.then((ModifierElement) node -> {
            node.onClick = onClick;
            node.enabled = enabled;
        });
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    private ValueUtil() {
    }

    /** Arrangement.spacedBy, Arrangement.Top and Arrangement.Start as the export panel names them. */
    public static final VerticalArrangement verticalTop = () -> 0.0F;
    public static final MarkerObject horizontalStart = new MarkerObject() {
    };

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
