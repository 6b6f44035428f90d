package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * One class serves two composable call sites. kind is 0 or 1, and each constructor fixes it and
 * gives first and second a different meaning.
 */
public final class ComposeLambda implements SuspendFunction2 {
    public final int kind;
    public final ClipSpec context;
    public final long timeout;
    public final SuspendFunction2 delegate;
    public final LambdaFunction first;
    public final LambdaFunction second;
    public final int flags;

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // kind 0 passes first and second as AnimationTargets to ClipSpecViews. Any other kind
        // passes them as a SuspendFunction2 and a CancelCallback to ClipSpecLayouts.
        switch (this.kind) {
            case 0:
                AnimationTarget animationTarget = (AnimationTarget) this.first;
                AnimationTarget animationTarget2 = (AnimationTarget) this.second;
                ((Integer) o2).getClass();
                // Bit 1 is forced on before the changed flags are recomputed for the recursive
                // content call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecViews.content(this.context, this.timeout, animationTarget, animationTarget2, this.delegate, (Composer) o, updatedFlags);
                return unit;
            default:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                CancelCallback cancelCallback = (CancelCallback) this.second;
                ((Integer) o2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ClipSpecLayouts.content(this.context, this.timeout, this.delegate, suspendFunction2, cancelCallback, (Composer) o, updatedFlags2);
                return unit;
        }
    }

    public ComposeLambda(ClipSpec clipSpec, long j, AnimationTarget animationTarget, AnimationTarget animationTarget2, SuspendFunction2 suspendFunction2, int i) {
        this.kind = 0;
        this.context = clipSpec;
        this.timeout = j;
        this.first = (LambdaFunction) animationTarget;
        this.second = (LambdaFunction) animationTarget2;
        this.delegate = suspendFunction2;
        this.flags = i;
    }

    /**
     * The casts require both arguments to also be LambdaFunction instances; otherwise construction
     * throws ClassCastException.
     */
    public ComposeLambda(ClipSpec clipSpec, long j, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, CancelCallback cancelCallback, int i) {
        this.kind = 1;
        this.context = clipSpec;
        this.timeout = j;
        this.delegate = suspendFunction2;
        this.first = (LambdaFunction) suspendFunction22;
        this.second = (LambdaFunction) cancelCallback;
        this.flags = i;
    }
}
