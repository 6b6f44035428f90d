/*
 * Holds a text and one reusable two-element span array. updateSpan overwrites and returns that
 * same array, so an earlier result changes with later calls, and getText throws until text is
 * assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextSpan {
    public String text;
    public final int[] span = new int[2];

    public abstract int[] measureEnd(int offset);

    public abstract int[] measureStart(int offset);

    /**
     * Returns null for a negative bound or an empty span (start == end). start greater than end is
     * stored as given.
     */
    public final int[] updateSpan(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] span = this.span;
        span[0] = start;
        span[1] = end;
        return span;
    }

    public final String getText() {
        String text = this.text;
        if (text != null) {
            return text;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }
}
