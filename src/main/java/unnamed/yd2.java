package unnamed;

import kotlin.Unit;

/**
 * LinearProgressBar's lambdas: its content (the first constructor), the transport buttons with the
 * first commit's labels ("Start" onClick, "Back 5s" onSecondaryClick, "Forward 5s" onTertiaryClick,
 * "End" a seek to the duration through the slider's handlers) and a slider over the position and
 * duration; and its restart (the second constructor).
 */
public final class yd2 implements p01 {
    private final long position;
    private final long duration;
    private final boolean enabled;
    private final zz0 onClick;
    private final b01 onValueChange;
    private final zz0 onSecondaryClick;
    private final zz0 onTertiaryClick;
    private final b01 onValueChangeFinished;
    private final int changed;
    private final boolean restart;

    public yd2(long duration, long position, b01 onValueChange, zz0 onSecondaryClick, b01 onValueChangeFinished, zz0 onClick, zz0 onTertiaryClick, boolean enabled) {
        this(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, 0, false);
    }

    public yd2(long position, long duration, boolean enabled, zz0 onClick, b01 onValueChange, zz0 onSecondaryClick, zz0 onTertiaryClick, b01 onValueChangeFinished, int changed) {
        this(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, changed, true);
    }

    private yd2(long position, long duration, boolean enabled, zz0 onClick, b01 onValueChange, zz0 onSecondaryClick, zz0 onTertiaryClick, b01 onValueChangeFinished, int changed, boolean restart) {
        this.position = position;
        this.duration = duration;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changed = changed;
        this.restart = restart;
    }

    private static void button(Composer composer, kotlin.jvm.functions.Function2 label, zz0 onClick, boolean enabled) {
        ComposeNode button = composer.openNode("IconButton");
        button.onClick = onClick;
        button.enabled = enabled;
        label.invoke(composer, 0);
        composer.closeNode();
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (restart) {
            MixedUtils.LinearProgressBar(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, (i11) composer, changed | 1);
            return Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        c.openNode("Row");
        button(c, new IconLambda(29), onClick, enabled);
        button(c, new ToolbarIconLambda(0), onSecondaryClick, enabled);
        button(c, new ToolbarIconLambda(1), onTertiaryClick, enabled);
        button(c, new ToolbarIconLambda(2), () -> {
            onValueChange.invoke(duration);
            return onValueChangeFinished.invoke(duration);
        }, enabled);
        ComposeNode slider = c.addNode("Slider");
        slider.value = position + " / " + duration;
        slider.enabled = enabled;
        slider.onChange = value -> {
            onValueChange.invoke(value);
            onValueChangeFinished.invoke(value);
            return Unit.INSTANCE;
        };
        c.closeNode();
        return Unit.INSTANCE;
    }
}
