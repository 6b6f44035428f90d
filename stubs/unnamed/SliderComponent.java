package unnamed;

/** Stand-in for material3's Slider: a Slider node with its value and change callback. */
public final class SliderComponent {
    public static void show(float value, ValueCallback onValueChange, UiModifier modifier, boolean enabled, FloatBounds valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, i11 composer, int changed, int defaults) {
        ComposeNode node = composer.addNode("Slider");
        node.value = value;
        node.enabled = enabled;
        node.onChange = v -> onValueChange.invoke(((Number) v).floatValue());
    }
}
