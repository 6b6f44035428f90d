package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's OutlinedTextField (textField): a TextField node with its value, enabled flag
 * and change callback, and its suffix content. */
public final class RedoIconCache {
    public static void textField(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object placeholder, Object suffix, boolean isError, Object visualTransformation, Object keyboardActions,
            Object interactionSource, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        ComposeNode node = composer.openNode("TextField");
        node.value = value;
        // Read-only counts as disabled here; material3 keeps a read-only field enabled and
        // focusable, only not editable.
        node.enabled = enabled && !readOnly;
        node.onChange = onValueChange;
        if (suffix != null) {
            ((Function2) suffix).invoke(composer, 0);
        }
        composer.closeNode();
    }
}
