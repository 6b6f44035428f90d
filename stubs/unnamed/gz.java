package unnamed;

/** Stand-in for Compose ui-graphics' Color constants: b is Color.Black (ARGB in the high 32 bits). */
public final class gz {
    public static final long b = 0xff000000L << 32;
}
