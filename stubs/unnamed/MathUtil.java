package unnamed;

/** Stand-in for Kotlin's coerceIn on floats (kotlin.ranges). */
public final class MathUtil {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
