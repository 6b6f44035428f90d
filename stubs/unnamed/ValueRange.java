package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in for the Kotlin standard library's float range (`a..b`, whose class is private): the bounds of a slider. */
public class ValueRange implements ClosedFloatingPointRange<Float> {
    private final float start;
    private final float end;

    /**
     * Unlike Kotlin's range, equals is identity: same bounds don't make equal ranges.
     */
    public ValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
