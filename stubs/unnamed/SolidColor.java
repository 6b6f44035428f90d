package unnamed;

/** Stand-in for Compose ui-graphics' SolidColor brush (a fill of one colour). */
public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
