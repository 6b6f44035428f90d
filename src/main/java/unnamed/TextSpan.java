package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextSpan {
    public String text;
    public final int[] span = new int[2];

    public abstract int[] measureEnd(int i);

    public abstract int[] measureStart(int i);

    /**
     * Negative or equal bounds give null. Otherwise the one span array is overwritten and
     * returned, which also changes earlier results.
     */
    public final int[] updateSpan(int i, int i2) {
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = this.span;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }
}
