/*
 * Adapts stored composable arguments into a Function2 that Compose can call with a composer and a
 * changed value. A constructor fixes kind, spec, time, content, two lambdas and flags, and each
 * invoke replays those same captured values into one content function. The incoming changed value
 * is never forwarded; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda implements Function2 {
    /**
     * Set to 0 by the Function1 constructor and 1 by the Function2/Function3 constructor; invoke
     * treats any nonzero value like 1.
     */
    public final int kind;
    public final ClipSpec spec;
    public final long time;
    public final Function2 content;
    /**
     * Stored as Lambda so one field pair serves both kinds; the casts in invoke only succeed
     * because kind always matches the constructor that filled these.
     */
    public final Lambda first;
    public final Lambda second;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // kind 0 passes first and second as Function1s to ClipSpecViews. Any other kind
        // passes them as a Function2 and a Function3 to ClipSpecLayouts.
        switch (this.kind) {
            case 0:
                Function1 firstBlock = (Function1) this.first;
                Function1 secondBlock = (Function1) this.second;
                ((Integer) changedArg).getClass();
                // Sets bit 0 of the captured flags before recomputing them, so flags 4 becomes 5
                // here.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecViews.content(this.spec, this.time, firstBlock, secondBlock, this.content, (Composer) composerArg, updatedFlags);
                return unit;
            default:
                Function2 firstSlot = (Function2) this.first;
                Function3 secondSlot = (Function3) this.second;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecLayouts.content(this.spec, this.time, this.content, firstSlot, secondSlot, (Composer) composerArg, updatedFlags2);
                return unit;
        }
    }

    /**
     * Both Function1 arguments must also be Lambda instances, or construction throws
     * ClassCastException.
     */
    public ComposeLambda(ClipSpec spec, long time, Function1 firstBlock, Function1 secondBlock, Function2 content, int flags) {
        this.kind = 0;
        this.spec = spec;
        this.time = time;
        this.first = (Lambda) firstBlock;
        this.second = (Lambda) secondBlock;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The casts require both arguments to also be Lambda instances; otherwise construction
     * throws ClassCastException.
     */
    public ComposeLambda(ClipSpec spec, long time, Function2 content, Function2 firstBlock, Function3 secondBlock, int flags) {
        this.kind = 1;
        this.spec = spec;
        this.time = time;
        this.content = content;
        this.first = (Lambda) firstBlock;
        this.second = (Lambda) secondBlock;
        this.flags = flags;
    }
}
