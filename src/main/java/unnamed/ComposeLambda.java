package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves two composable call sites. kind is 0 or 1, and each constructor fixes it and
 * gives first and second a different meaning.
 */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final ClipSpec context;
    public final long timeout;
    public final Function2 delegate;
    public final Lambda first;
    public final Lambda second;
    public final int flags;

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // kind 0 passes first and second as AnimationTargets to ClipSpecViews. Any other kind
        // passes them as a Function2 and a Function3 to ClipSpecLayouts.
        switch (this.kind) {
            case 0:
                Function1 animationTarget = (Function1) this.first;
                Function1 animationTarget2 = (Function1) this.second;
                ((Integer) o2).getClass();
                // Bit 1 is forced on before the changed flags are recomputed for the recursive
                // content call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecViews.content(this.context, this.timeout, animationTarget, animationTarget2, this.delegate, (Composer) o, updatedFlags);
                return unit;
            default:
                Function2 suspendFunction2 = (Function2) this.first;
                Function3 cancelCallback = (Function3) this.second;
                ((Integer) o2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecLayouts.content(this.context, this.timeout, this.delegate, suspendFunction2, cancelCallback, (Composer) o, updatedFlags2);
                return unit;
        }
    }

    public ComposeLambda(ClipSpec clipSpec, long j, Function1 animationTarget, Function1 animationTarget2, Function2 suspendFunction2, int i) {
        this.kind = 0;
        this.context = clipSpec;
        this.timeout = j;
        this.first = (Lambda) animationTarget;
        this.second = (Lambda) animationTarget2;
        this.delegate = suspendFunction2;
        this.flags = i;
    }

    /**
     * The casts require both arguments to also be Lambda instances; otherwise construction
     * throws ClassCastException.
     */
    public ComposeLambda(ClipSpec clipSpec, long j, Function2 suspendFunction2, Function2 suspendFunction22, Function3 cancelCallback, int i) {
        this.kind = 1;
        this.context = clipSpec;
        this.timeout = j;
        this.delegate = suspendFunction2;
        this.first = (Lambda) suspendFunction22;
        this.second = (Lambda) cancelCallback;
        this.flags = i;
    }
}
