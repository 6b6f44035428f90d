/*
 * A click handler bound at construction to one SettingField. invoke passes that field to the
 * callback, discards the callback's result, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A button row's handler: hands the setting to the screen's button callback. */
public final class Clicker implements Function0 {
    private final Function1 callback;
    private final SettingField item;

    public Clicker(int kind, Function1 callback, SettingField item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
