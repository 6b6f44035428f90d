/*
 * Draws a size-14 upward-arrow icon labelled "Toggle keyframe". It is tinted with keyframeColor
 * when toggled, and otherwise with the LocalShape color read from the composer at 40% alpha. When
 * the composer indicates no change, the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyframeToggleContent implements Function2 {

    public final boolean isToggled;
    public final long keyframeColor;

    public KeyframeToggleContent(long keyframeColor, boolean isToggled) {
        this.isToggled = isToggled;
        this.keyframeColor = keyframeColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ImageVector keyboardArrowUp = KeyboardArrowUpIcons.getKeyboardArrowUp();
            UiModifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 14.0f);

            long tint;

            if (isToggled) {
                // Each branch opens its own replaceable group with a distinct key, so the toggled
                // and untoggled paths keep separate slots; the untoggled branch reads LocalShape
                // inside its group before closing it.
                composer.startReplaceableGroup(406278890);
                composer.endGroup(false);
                tint = keyframeColor;
            } else {
                composer.startReplaceableGroup(406280693);
                tint = UiColor.withAlpha(((ShapeState) composer.consume(ShapeKeys.LocalShape)).value.color, 0.4f);
                composer.endGroup(false);
            }

            IconView.render(keyboardArrowUp, "Toggle keyframe", iconModifier, tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
