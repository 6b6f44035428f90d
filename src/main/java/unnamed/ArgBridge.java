/*
 * Adapts a composable render call to a two-argument function taking a composer and a changed
 * value, so the same captured color, style and content can be rendered again later. Variant 0
 * calls SaveIconCache.render and any other variant calls UiHelpers.renderLayout, both with the
 * same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgBridge implements Function2 {
    public final int variant;
    public final long contentColor;
    public final TextStyleSpec style;

    public ArgBridge(long contentColor, TextStyleSpec style, Function2 content, int flags, int variant) {
        this.variant = variant;
        this.contentColor = contentColor;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    public final Function2 content;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long contentColor = this.contentColor;
        TextStyleSpec style = this.style;
        Function2 content = this.content;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is cast only as a type check and then dropped. The
                // flags passed on are the ones captured at construction with the lowest bit forced
                // on, so stored flags 6 become 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SaveIconCache.render(contentColor, style, content, composer, updatedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UiHelpers.renderLayout(contentColor, style, content, composer, updatedFlags);
                return unit;
            }
        }
    }
}
