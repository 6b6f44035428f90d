/*
 * A singleton function object that formats a slider value through EffectComposables.formatValue.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/** The function reference EffectComposables::formatValue, the value label of a transform slider. */
public final class PanXLambdas extends FunctionReferenceImpl implements Function1 {
    public static final PanXLambdas INSTANCE = new PanXLambdas();

    private PanXLambdas() {
        super(1, EffectComposables.class, "formatValue", "formatValue(F)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and narrowed to float first, so an Integer 2 is formatted as
        // 2.0f.
        return EffectComposables.formatValue(((Number) value).floatValue());
    }
}
