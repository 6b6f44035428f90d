/*
 * Wraps a set of captured render parameters as a composable Function2: invoking it with a Composer
 * forwards every captured value to RenderStepContent.render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderStep implements Function2 {
    public final RenderScope scope;
    public final ClockSource clock;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final float alpha;
    public final EasingCurve easing;
    public final StepListener listener;

    public RenderStep(RenderScope scope, ClockSource clock, long startTime, long endTime, long duration, float alpha, EasingCurve easing, StepListener listener, int flags) {
        this.scope = scope;
        this.clock = clock;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.alpha = alpha;
        this.easing = easing;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // updateChangedFlags(1) supplies the changed bits for the nested call in place of the
        // incoming value.
        RenderStepContent.render(this.scope, this.clock, this.startTime, this.endTime, this.duration, this.alpha, this.easing, this.listener, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        // Function2 requires an Object result, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
