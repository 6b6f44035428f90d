package unnamed;

/** Stand-in for Compose ui-graphics' SolidColor brush (a fill of one colour); mg3 is its short name. */
public class SolidColors {
    public final long value;

    public SolidColors(long value) {
        this.value = value;
    }
}
