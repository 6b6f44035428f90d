/*
 * A one-argument callback that applies a single edit to a mask and passes the rebuilt effect on.
 * The constructor chosen sets the variant, and the argument is cast to a MaskShape or a Boolean to
 * match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The effect controls' mask changes: variant 0 (made with the target first) takes a new shape,
 * variant 1 (made with the mask first) the invert switch's state; each hands the effect with the
 * changed mask to the target.
 */
public final class MaskChange implements Function1 {
    public final int variant;
    public final Function1 target;
    public final FilterEffect effect;
    public final RustMaskEffect mask;

    public MaskChange(Function1 target, FilterEffect effect, RustMaskEffect mask) {
        this.variant = 0;
        this.target = target;
        this.effect = effect;
        this.mask = mask;
    }

    public MaskChange(RustMaskEffect mask, Function1 target, FilterEffect effect) {
        this.variant = 1;
        this.target = target;
        this.effect = effect;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object value) {
        RustMaskEffect mask = this.mask;
        // With no mask, the change is dropped and the target is not called.
        if (mask != null) {
            // Each variant replaces one field and copies feather, enabled, operation and
            // composition unchanged.
            RustMaskEffect changed = variant == 0
                    ? mask.copy((MaskShape) value, mask.feather, mask.inverted, mask.enabled, mask.operation, mask.composition)
                    : mask.copy(mask.shape, mask.feather, (Boolean) value, mask.enabled, mask.operation, mask.composition);
            // A new FilterEffect is built from the changed mask and the other three fields of the
            // old effect, which itself is not modified.
            target.invoke(new FilterEffect(changed, effect.transform, effect.operation, effect.compositionKind));
        }
        return Unit.INSTANCE;
    }
}
