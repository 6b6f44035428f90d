package unnamed;

/** Stand-in for Kotlin's ClosedFloatingPointRange (a slider's range). */
public final class FloatBounds {
    public final float start;
    public final float end;

    public FloatBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
