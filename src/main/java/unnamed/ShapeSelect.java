/*
 * Runs when a chip is picked: it builds a new FilterEffect in which either the operation or the
 * composition is replaced by value, and passes that effect to target; the old effect is not
 * changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A chip's selection: variant 10 sets the mask's operation, 11 its composition; hands the changed effect to the target. */
public final class ShapeSelect implements Function0 {
    public final Function1 target;
    public final FilterEffect effect;
    public final Object value;
    public final int variant;

    public ShapeSelect(Function1 target, FilterEffect effect, Object value, int variant) {
        this.target = target;
        this.effect = effect;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        FilterEffect effect = this.effect;
        // Only variant 10 takes value as the operation; any other variant takes it as the
        // composition and keeps the current operation.
        RustMaskOperation operation = variant == 10 ? (RustMaskOperation) value : effect.operation;
        RustMaskComposition composition = variant == 10 ? effect.compositionKind : (RustMaskComposition) value;
        RustMaskEffect mask = effect.mask;
        // A null mask stays null; otherwise its copy gets the same operation and composition as
        // the new effect.
        if (mask != null) {
            mask = mask.copy(mask.shape, mask.feather, mask.inverted, mask.enabled, operation, composition);
        }
        target.invoke(new FilterEffect(mask, effect.transform, operation, composition));
        return Unit.INSTANCE;
    }
}
