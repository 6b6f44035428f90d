/*
 * Adapts a one-argument change handler to the screen's two-argument toggle callback: invoke passes
 * the stored setting and the value unchanged, so the callback learns both which setting changed
 * and to what.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** A toggle row's handler: hands the setting and its new value to the screen's toggle callback. */
public final class Toggler implements Function1 {
    private final Function2 callback;
    private final SettingField item;

    public Toggler(int kind, Function2 callback, SettingField item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke(Object checked) {
        callback.invoke(item, checked);
        return Unit.INSTANCE;
    }
}
