/*
 * Kotlin function reference to FormatUtils.fmtPct, usable as a Function1; FORMAT_PERCENT is one
 * shared instance with arity 1 and the fmtPct(float) signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class PercentFormatFunction extends FunctionReferenceImpl implements Function1 {
    public static final PercentFormatFunction FORMAT_PERCENT = new PercentFormatFunction(1, FormatUtils.class, "fmtPct", "fmtPct(F)Ljava/lang/String;", 1);

    public PercentFormatFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is narrowed to float, so 0.25d and 1 both work; a non-Number throws
        // ClassCastException.
        return FormatUtils.fmtPct(((Number) value).floatValue());
    }
}
