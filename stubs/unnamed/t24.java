package unnamed;

/** Stand-in for Compose ui's DefaultFillType under its short R8 name (see VectorDefaults). */
public final class t24 extends VectorDefaults {
    public static final int a = fillType;
}
