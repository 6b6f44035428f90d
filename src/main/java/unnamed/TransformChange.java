/*
 * Replaces one field of the transform with the slider's value and passes a new FilterEffect with
 * it to target, keeping the effect's mask, operation and composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A transform slider's change: index 0 scale, 1 pan X, 2 pan Y, 3 rotate; hands the effect with the changed transform to the target. */
public final class TransformChange implements Function1 {
    public final Function1 target;
    public final FilterEffect effect;
    public final TransformFilter transform;
    public final int index;

    public TransformChange(Function1 target, FilterEffect effect, TransformFilter transform, int index) {
        this.target = target;
        this.effect = effect;
        this.transform = transform;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        TransformFilter t = this.transform;
        // Only the slot equal to index changes: index 3 with 45 sets rotate to 45. An index
        // outside 0 to 3 copies the transform unchanged.
        TransformFilter changed = new TransformFilter(index == 0 ? v : t.scale, index == 1 ? v : t.translateX, index == 2 ? v : t.translateY,
                index == 3 ? v : t.rotate);
        target.invoke(new FilterEffect(effect.mask, changed, effect.operation, effect.compositionKind));
        return Unit.INSTANCE;
    }
}
