/*
 * Function0 that returns the same float, boxed as a Float, on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantFloatProvider implements Function0 {

    public final float value;

    @Override
    public final Object invoke() {
        return Float.valueOf(value);
    }

    public ConstantFloatProvider(float value) {
        this.value = value;
    }
}
