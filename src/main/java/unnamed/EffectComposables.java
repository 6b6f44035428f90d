/*
 * Renders an effect's controls as Compose nodes, among them a restartable content group, a
 * two-chip mask shape picker and a slider with a label. The static format helpers turn slider
 * values into their labels. Changes always leave through the callbacks passed in, and nothing here
 * holds state.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * The effect controls' composables: the controls of one effect layer (Content), the mask shape
 * picker, a labelled slider, and the value labels of the sliders.
 */
public final class EffectComposables {
    /** The controls of effect; every change reaches onChange with the changed effect. */
    public static void Content(FilterEffect effect, Function1 onChange, Composer composer, int changed) {
        // The group key must stay fixed so the composer matches this group across passes.
        composer.startRestartGroup(-1139413581);
        new EffectControlsContent(effect, onChange).invoke(composer, changed);
        // Registers a block built from the same effect, callback and flags, so the composer can
        // rerun just this scope.
        composer.endRestartGroup().updateBlock = new EffectControlsContent(effect, onChange, changed);
    }

    /** The mask's shape: a chip per shape, picking the preset that SelectionAction adds. */
    public static void MaskShapePicker(MaskShape shape, Function1 onShapeChange, Composer composer, int changed) {
        composer.openNode("Row");
        // The chip is selected by the shape's class alone. Clicking passes the fixed preset, not
        // the current shape's values.
        shapeChip("Rectangle", shape instanceof RectMask, new RectMask(0.1F, 0.1F, 0.9F, 0.9F), onShapeChange, composer);
        shapeChip("Ellipse", shape instanceof EllipseMask, new EllipseMask(0.5F, 0.5F, 0.3F, 0.3F), onShapeChange, composer);
        composer.closeNode();
    }

    private static void shapeChip(String label, boolean selected, MaskShape preset, Function1 onShapeChange, Composer composer) {
        // Captures label so each chip renders its own text inside FilterChip.
        Function2 text = (c, f) -> {
            TextLabel.render(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        Chips.FilterChip(selected, () -> onShapeChange.invoke(preset), text, null, true, null, null, null, null, null, null, composer, 0, 16376);
    }

    /** A label with the formatted value, over a slider on range (steps: bit 8 of defaults leaves it 0). */
    public static void LabeledSlider(String label, float value, ValueRange range, int steps, Function1 format, Function1 onChange, Composer composer,
            int changed, int defaults) {
        composer.openNode("Column");
        composer.openNode("Row");
        // The weight of 1.0 makes the name fill the row, pushing the formatted value to the row's
        // end.
        TextLabel.render(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        TextLabel.render((String) format.invoke(value), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        composer.closeNode();
        // When defaults has the 8 bit set, the slider gets 0 steps and the steps argument is
        // ignored.
        SliderComponent.show(value, onChange, null, true, range, (defaults & 8) != 0 ? 0 : steps, null, null, null, composer, 0, 452);
        composer.closeNode();
    }

    public static String formatValue(float value) {
        // Locale.US always gives a dot, so 0.5 becomes "0.50" whatever the device locale.
        return String.format(Locale.US, "%.2f", value);
    }

    public static String formatScale(float value) {
        // 1.25 becomes "1.25x".
        return String.format(Locale.US, "%.2fx", value);
    }

    public static String formatDegrees(float value) {
        // Rounds to whole degrees, so 45.6 becomes "46°".
        return String.format(Locale.US, "%.0f°", value);
    }
}
