package unnamed;

import kotlin.Unit;

/** A button row's handler: hands the setting to the screen's button callback. */
public final class Clicker implements Callback {
    private final AnimationTarget callback;
    private final SettingField item;

    public Clicker(int kind, AnimationTarget callback, SettingField item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
