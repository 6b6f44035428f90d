package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class PercentFormatFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance that forwards to FormatUtils.fmtPct.
     */
    public static final PercentFormatFunction FORMAT_PERCENT = new PercentFormatFunction(1, FormatUtils.class, "fmtPct", "fmtPct(F)Ljava/lang/String;", 1);

    public PercentFormatFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Any Number subtype is narrowed to float first.
        return FormatUtils.fmtPct(((Number) obj).floatValue());
    }
}
