package unnamed;

/** Stand-in for Compose ui-text's TextRange(start, end): start in the high 32 bits, end in the low 32. */
public final class lp3 {
    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
