/*
 * Draws one chip label as text: the enum constant's declared name from name(), with the other
 * TextLabel arguments passed as nulls and zeros.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip's label (variant 20 an operation, 21 a composition): the entry's name. */
public final class ShapeOption implements Function2 {
    public final int variant;
    public final Enum value;

    public ShapeOption(int variant, Enum value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextLabel.render(value.name(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
