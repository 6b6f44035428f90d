/*
 * Runs on the feather slider's release. It builds a changed FilterEffect whose mask feather comes
 * from the slider's state and hands it to the target.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The feather slider's release: hands the effect whose mask has the dragged feather to the target. */
public final class FeatherChange implements Function0 {
    public final RustMaskEffect mask;
    public final Function1 target;
    public final FilterEffect effect;
    public final MutableFloatState state;
    public final int variant;

    public FeatherChange(RustMaskEffect mask, Function1 target, FilterEffect effect, MutableFloatState state, int variant) {
        this.mask = mask;
        this.target = target;
        this.effect = effect;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Without a mask there is nothing to change, so release does nothing.
        RustMaskEffect mask = this.mask;
        if (mask != null) {
            // Reads the slider state at release time and keeps every other mask field as it was.
            RustMaskEffect changed = mask.copy(mask.shape, state.getFloatValue(), mask.inverted, mask.enabled, mask.operation, mask.composition);
            // Carries the effect's transform, operation and composition over unchanged.
            target.invoke(new FilterEffect(changed, effect.transform, effect.operation, effect.compositionKind));
        }
        return Unit.INSTANCE;
    }
}
