package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a composable render with the captured arguments. Variant 0 calls
 * SaveIconCache.render; any other value calls UiHelpers.renderLayout.
 */
public final class ArgBridge implements Function2 {
    public final int variant;
    public final long changedBits;
    public final TextStyleSpec owner;

    public ArgBridge(long changedBits, TextStyleSpec owner, Function2 delegate, int flags, int variant) {
        this.variant = variant;
        this.changedBits = changedBits;
        this.owner = owner;
        this.delegate = delegate;
        this.flags = flags;
    }

    public final Function2 delegate;
    public final int flags;

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long changedBits = this.changedBits;
        TextStyleSpec owner = this.owner;
        Function2 delegate = this.delegate;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The low bit is set before updateChangedFlags, as Compose restart lambdas do, so
                // the re-invocation counts as forced.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SaveIconCache.render(changedBits, owner, delegate, composer, updatedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UiHelpers.renderLayout(changedBits, owner, delegate, composer, updatedFlags);
                return unit;
            }
        }
    }
}
