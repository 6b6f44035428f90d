package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Stand-in for the restart lambda of DropdownMenuParts.DropdownMenuItemContent: runs it again with the same arguments. */
public final class MenuItemRestarter implements Function2<Object, Object, Unit> {
    private final Function2 text;
    private final Function0 onClick;
    private final UiModifier modifier;
    private final Function2 leadingIcon;
    private final boolean enabled;
    private final ItemColors colors;
    private final ContentPadding contentPadding;
    private final int changedFlags;

    public MenuItemRestarter(Function2 text, Function0 onClick, UiModifier modifier, Function2 leadingIcon, boolean enabled, ItemColors colors,
            ContentPadding contentPadding, int changedFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // changedFlags | 1 goes in unchanged, without Compose's updateChangedFlags wrapping, and
        // the second argument is ignored.
        DropdownMenuParts.DropdownMenuItemContent(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, (Composer) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
