package unnamed;

/** Stand-in for Kotlin's float range (a slider's range) under the export panel's name: ValueRange. */
public final class FloatBounds extends ValueRange {
    public FloatBounds(float start, float end) {
        super(start, end);
    }
}
