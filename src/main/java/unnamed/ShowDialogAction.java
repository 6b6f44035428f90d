/*
 * The click handler of a row that opens a dialog: invoking it records the setting and raises the
 * flag it was built with, which SettingsScreenContent reads to choose its dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row's handler that opens a dialog: the setting goes into the state that all dialogs share, and the
 * dialog's own state (kind 0 dropdown, 1 slider, 2 text, 3 time) turns true.
 */
public final class ShowDialogAction implements Function0 {
    private final SettingField item;
    private final MutableState dialogItem;
    private final MutableState dialogShown;
    private final int kind;

    public ShowDialogAction(SettingField item, MutableState dialogItem, MutableState dialogShown, int kind) {
        this.item = item;
        this.dialogItem = dialogItem;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The setting is stored first, so any reader that sees the flag true also finds dialogItem
        // set.
        dialogItem.setValue(item);
        dialogShown.setValue(true);
        return Unit.INSTANCE;
    }
}
