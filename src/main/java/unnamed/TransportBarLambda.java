/*
 * Acts as a Compose-style content function of (composer, changed), with two roles chosen by the
 * restart flag. As content, invoke opens a Row on the composer, adds four icon buttons wired to
 * the click callbacks and a Slider node that shows position over duration, then closes the Row. As
 * a restart, invoke instead calls MixedUtils.TransportBar again with the captured arguments and
 * the given composer. All four buttons and the slider share one enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TransportBar's lambdas: its content (the first constructor), the transport buttons with the
 * first commit's labels ("Start" onClick, "Back 5s" onSecondaryClick, "Forward 5s" onTertiaryClick,
 * "End" a seek to the duration through the slider's handlers) and a slider over the position and
 * duration; and its restart (the second constructor).
 */
public final class TransportBarLambda implements Function2 {
    private final long position;
    private final long duration;
    private final boolean enabled;
    private final Function0 onClick;
    private final Function1 onValueChange;
    private final Function0 onSecondaryClick;
    private final Function0 onTertiaryClick;
    private final Function1 onValueChangeFinished;
    private final int changed;
    private final boolean restart;

    /**
     * This constructor takes its arguments in a different order from the other two and reorders
     * them; it sets changed to 0 and restart to false, so invoke builds the content.
     */
    public TransportBarLambda(long duration, long position, Function1 onValueChange, Function0 onSecondaryClick, Function1 onValueChangeFinished, Function0 onClick, Function0 onTertiaryClick, boolean enabled) {
        this(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, 0, false);
    }

    /**
     * This constructor sets restart, so invoke re-enters TransportBar with this changed value
     * instead of building nodes.
     */
    public TransportBarLambda(long position, long duration, boolean enabled, Function0 onClick, Function1 onValueChange, Function0 onSecondaryClick, Function0 onTertiaryClick, Function1 onValueChangeFinished, int changed) {
        this(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, changed, true);
    }

    private TransportBarLambda(long position, long duration, boolean enabled, Function0 onClick, Function1 onValueChange, Function0 onSecondaryClick, Function0 onTertiaryClick, Function1 onValueChangeFinished, int changed, boolean restart) {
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

    /**
     * Opens an IconButton node, sets its handler and enabled flag, lets the label lambda add its
     * children inside it with changed 0, then closes that node.
     */
    private static void button(Composer composer, kotlin.jvm.functions.Function2 label, Function0 onClick, boolean enabled) {
        ComposeNode button = composer.openNode("IconButton");
        button.onClick = onClick;
        button.enabled = enabled;
        label.invoke(composer, 0);
        composer.closeNode();
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (restart) {
            // changed | 1 sets the lowest bit before the call, e.g. 4 becomes 5 and 5 stays 5.
            MixedUtils.TransportBar(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        c.openNode("Row");
        button(c, new IconLambda(29), onClick, enabled);
        button(c, new ToolbarIconLambda(0), onSecondaryClick, enabled);
        button(c, new ToolbarIconLambda(1), onTertiaryClick, enabled);
        // This button has no callback of its own: it reports the duration as both a value change
        // and a finished change, which is a seek to the end.
        button(c, new ToolbarIconLambda(2), () -> {
            onValueChange.invoke(duration);
            return onValueChangeFinished.invoke(duration);
        }, enabled);
        ComposeNode slider = c.addNode("Slider");
        // The slider's value is text, e.g. position 1500 and duration 6000 give "1500 / 6000".
        slider.value = position + " / " + duration;
        slider.enabled = enabled;
        // Every slider change is reported as both a change and a finished change, so each step is
        // committed at once.
        slider.onChange = value -> {
            onValueChange.invoke(value);
            onValueChangeFinished.invoke(value);
            return Unit.INSTANCE;
        };
        // Closes the Row; each button already closed its own node in button().
        c.closeNode();
        return Unit.INSTANCE;
    }
}
