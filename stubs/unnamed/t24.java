package unnamed;

/** Stand-in for Compose ui's DefaultFillType (a): 0, non-zero. */
public final class t24 {
    public static final int a = 0;
}
