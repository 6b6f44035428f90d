/*
 * A single shared function object that turns a boxed number into the float that formatScale takes,
 * so it can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/** The function reference EffectComposables::formatScale, the value label of a transform slider. */
public final class ScaleLambdas extends FunctionReferenceImpl implements Function1 {
    public static final ScaleLambdas INSTANCE = new ScaleLambdas();

    private ScaleLambdas() {
        super(1, EffectComposables.class, "formatScale", "formatScale(F)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and narrowed to float; a non-Number throws ClassCastException.
        return EffectComposables.formatScale(((Number) value).floatValue());
    }
}
