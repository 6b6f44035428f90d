package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Stand-in for material3's Slider: a Slider node whose value is the position; a change moves it
 * (onValueChange) and ends the drag (onValueChangeFinished). Default bits: 4 modifier, 8 enabled
 * (true), 16 range (0..1), 32 steps, 64 onValueChangeFinished; colours and interaction source
 * change nothing in the plain tree.
 */
public final class SliderComponent {
    public static void show(float value, Function1 onValueChange, UiModifier modifier, boolean enabled, ClosedFloatingPointRange range, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        ComposeNode node = composer.addNode("Slider");
        node.value = value;
        node.enabled = (defaults & 8) != 0 || enabled;
        Function0 finished = (defaults & 64) == 0 ? onValueChangeFinished : null;
        // Each change fires onValueChangeFinished at once; material3's Slider fires it only when
        // the gesture ends.
        node.onChange = position -> {
            onValueChange.invoke(position);
            if (finished != null) {
                finished.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        if ((defaults & 4) == 0 && modifier != null) {
            ComposeUiNode.SetModifier.invoke(node, modifier);
        }
    }
}
