/*
 * Each public method builds one row through row. It opens a Row node, adds the title Text and the
 * description Text when one is given, then adds the trailing control and closes the Row. Because
 * row leaves the node open, every caller must call closeNode exactly once, after its last child,
 * or later nodes would land inside this row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's rows: a title, a description when there is one, and the value on the right (a switch,
 * a text or a button). A click on a row runs its handler; a disabled row takes none.
 */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * Returns the Row node still open, so callers can set its click handler and add children.
     */
    private static ComposeNode row(String title, String desc, boolean enabled, Composer composer) {
        ComposeNode row = composer.openNode("Row");
        row.enabled = enabled;
        composer.addNode("Text").text = title;
        if (desc != null) {
            composer.addNode("Text").text = desc;
        }
        return row;
    }

    public static void toggleRow(String title, boolean value, String desc, boolean enabled, Function1 onToggle, Composer composer, int changed) {
        ComposeNode row = row(title, desc, enabled, composer);
        // The row's click sends the opposite of the value captured at composition: true sends
        // false.
        row.onClick = () -> onToggle.invoke(!value);
        ComposeNode toggle = composer.addNode("Switch");
        toggle.checked = value;
        toggle.enabled = enabled;
        // The switch sends its own new value through the same onToggle.
        toggle.onChange = onToggle;
        composer.closeNode();
    }

    public static void valueRow(String title, String value, String desc, boolean enabled, Function0 onClick, Composer composer, int changed) {
        ComposeNode row = row(title, desc, enabled, composer);
        row.onClick = onClick;
        composer.addNode("Text").text = value;
        composer.closeNode();
    }

    /** action: the composable content the button's action class shows after the button, if any. */
    public static void buttonRow(String title, String desc, boolean enabled, Function0 onClick, Function2 action, Composer composer, int changed) {
        // The returned node is not needed here because the row's own click stays unset; the button
        // carries the click.
        row(title, desc, enabled, composer);
        ComposeNode button = composer.addNode("Button");
        // The button is labelled with the row's title.
        button.text = title;
        button.enabled = enabled;
        button.onClick = onClick;
        if (action != null) {
            // The action content is composed inside the still-open row, after the button, with
            // changed flags 0.
            action.invoke(composer, 0);
        }
        composer.closeNode();
    }
}
