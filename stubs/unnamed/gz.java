package unnamed;

/** Stand-in for Compose ui-graphics' Color constants under their short R8 name (see Colors): b is Color.Black. */
public final class gz extends Colors {
    public static final long b = black;
}
