package unnamed;

/** Stand-in for Compose ui-graphics' SolidColor brush under its short R8 name (see SolidColors). */
public final class mg3 extends SolidColors {
    public mg3(long value) {
        super(value);
    }
}
