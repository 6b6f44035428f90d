package unnamed;

/** Stand-in for Compose ui-graphics' Color constants: black is Color.Black (ARGB in the high 32 bits); gz is its short name. */
public class Colors {
    public static final long black = 0xff000000L << 32;
}
