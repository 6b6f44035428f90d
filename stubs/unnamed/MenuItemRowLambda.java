package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's dropdown menu row body: the leading icon (when given) in a Box of the
 * icon colour, then the text in a Box of the text colour (enabled or disabled colours).
 */
public final class MenuItemRowLambda implements Function2<Object, Object, Unit> {
    private final Function2 leadingIcon;
    private final ItemColors colors;
    private final boolean enabled;
    private final Function2 text;

    public MenuItemRowLambda(Function2 leadingIcon, ItemColors colors, boolean enabled, Function2 text, int id) {
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.enabled = enabled;
        this.text = text;
    }

    private static void box(Composer composer, long color, Function2 content) {
        composer.openNode("Box").value = "color=0x" + Long.toHexString(color >>> 32);
        content.invoke(composer, 0);
        composer.closeNode();
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        if (leadingIcon != null) {
            box((Composer) composer, colors.leadingIconColor(enabled), leadingIcon);
        }
        box((Composer) composer, colors.textColor(enabled), text);
        return Unit.INSTANCE;
    }
}
