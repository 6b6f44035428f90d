package unnamed;

/** Stand-in for Compose ui-graphics' SolidColor brush. */
public final class mg3 {
    public final long value;

    public mg3(long value) {
        this.value = value;
    }
}
